/*
 * Builds a header row for a page. It holds an optional back arrow, a tinted flag image that works
 * as a button, and a run of remote images from the header data published for the page type. The
 * header data comes from a shared interactor flow that is collected as Compose state, so the row
 * recomposes when new data arrives. Each remote image can carry a link, which is passed to
 * onLinkClicked when the image is tapped.
 */
package com.welbezo.sportsbook.core.ui.components.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.welbezo.shared.commonui.CommonUiInteractor
import com.welbezo.shared.commonui.PageTypeForHeader
import com.welbezo.shared.core.commonui.HeaderViewData
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppColors

/**
 * The enabled flag only controls whether the flag image is clickable. When showBack is true, a
 * back arrow is added with an 8 dp gap before the flag.
 */
@Composable
fun HeaderBar(
    showBack: Boolean,
    flagVisible: Boolean,
    enabled: Boolean,
    onBack: () -> Unit,
    onClick: () -> Unit,
    onLinkClicked: (String) -> Unit,
    pageType: PageTypeForHeader
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        //back arrow
        if (showBack) {
            TopBarStartContentScope.Back(onBack)
            Spacer(modifier = Modifier.width(8.dp))
        }

        // Fanatics flag
        val modifier =
            Modifier
                .clickable(
                    enabled = enabled,
                    onClick = onClick,
                )
                .size(35.dp)
        // The SrcIn tint keeps the drawable's shape but paints it entirely in the card background
        // color.
        Image(
            modifier = modifier,
            painter = painterResource(id = R.drawable.ic_fanatics_flag_no_alpha),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppColors.cardBackground, blendMode = BlendMode.SrcIn),
        )

        // Remembered per pageType, so the header flow is fetched once while this stays composed. A
        // later pageType change starts a new subscription.
        val headerStateProvider =
            remember(pageType) { CommonUiInteractor.get().listenForHeaderViewData(pageType) }
        // Images are drawn only for the Available state. Any other header state leaves the row
        // ending at the flag.
        when (val headerViewData = headerStateProvider.collectAsState().value) {
            is HeaderViewData.Available -> {
                headerViewData.images.forEach {
                    // An entry with a divider gets 8 dp on each side of a 1 dp line, 17 dp in all.
                    // An entry without one gets a plain 12 dp gap.
                    if (it.showDivider) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Divider(
                            Modifier
                                .height(24.dp)
                                .width(1.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    } else {
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                    // Each image is capped at 70 dp wide and fixed at 24 dp tall. Clicks are
                    // disabled when linkUrl is null, so an image without a link ignores taps.
                    val imageModifier =
                        Modifier
                            .widthIn(max = 70.dp)
                            .height(24.dp)
                            .clickable(
                                enabled = it.linkUrl != null,
                                onClick = {
                                    it.linkUrl?.let { url -> onLinkClicked(url) }
                                }
                            )
                    // The image request is rebuilt from imageUrl on every composition, because
                    // nothing here is remembered.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(it.imageUrl)
                            .build(),
                        contentDescription = null,
                        modifier = imageModifier,
                    )
                }
            }
            else -> {
            }
        }
    }
}

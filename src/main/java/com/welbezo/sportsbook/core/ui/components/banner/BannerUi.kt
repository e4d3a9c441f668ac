/*
 * Compose pieces for a swipe-to-dismiss banner: title and subtitle text plus a trailing action
 * item chosen by the banner's action style. banner reads a shared BannerHostState, wraps its row
 * in SwipeToDismiss whose confirmation is delegated to a handler built from that host, and fills
 * the row with a weighted text column followed by actionItem. The caller's onClick is passed down
 * to actionItem, where the Close style is the only one that attaches it.
 */
package com.welbezo.sportsbook.core.ui.components.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbezo.shared.ui.components.banners.BannerActionStyle
import com.welbezo.shared.ui.components.banners.BannerData
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.responsiblegaming.launch.BannerDismissHandler
import com.welbezo.sportsbook.android.wallet.ui.components.WalletSetupFunction
import androidx.compose.material.DismissValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.res.painterResource

/**
 * Common banner title
 */
@Composable
fun title(text: String) {
    // Full width, SemiBold 14sp on 18sp line height in the theme's onSurface colour; the Named
    // action style reuses this typography.
    Text(
        modifier = Modifier
            .fillMaxWidth(),
        text = text,
        style = TextStyle(
            color = MaterialTheme.colors.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 18.sp
        )
    )
}

/**
 * Common banner subtitle
 */
@Composable
fun subtitle(text: String) {
    // Smaller, normal-weight counterpart to title: 12sp on a 16sp line height.
    Text(
        modifier = Modifier
            .fillMaxWidth(),
        text = text,
        style = TextStyle(
            color = MaterialTheme.colors.onSurface,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp
        )
    )
}

/**
 * Swipe-to-dismiss banner element for [bannerData], placed [topPadding] below its top
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun banner(
    modifier: Modifier = Modifier.semantics(properties = WalletSetupFunction(3) as SemanticsPropertyReceiver.() -> Unit),
    bannerData: BannerData,
    onClick: () -> Unit,
    topPadding: Dp = 60.dp
) {
    // The host comes from bannerStateProvider.current and is the same instance the dismiss
    // confirmation handler below acts on.
    val hostState: BannerHostState = bannerStateProvider.current
    // SwipeToDismiss asks confirmStateChange before settling on a dismissed value, and a false
    // result snaps the banner back. The background slot is empty, so nothing shows behind the
    // banner while it is swiped, and topPadding is appended after any modifiers the caller already
    // set.
    SwipeToDismiss(
        state = rememberDismissState(confirmStateChange = BannerDismissHandler(hostState, 1) as (DismissValue) -> Boolean),
        modifier = modifier.padding(top = topPadding),
        background = {}
    ) {
        // SwipeToDismiss's content is a RowScope, which is what allows weight and CenterVertically
        // here and lets actionItem be called as a RowScope extension; weight(1f) gives the column
        // all the width the action item leaves.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {
            // A null title still lays out an empty Text line, whereas a null subtitle omits its
            // Text entirely.
            title(bannerData.title.orEmpty())
            bannerData.subtitle?.let { subtitle(it) }
        }
        actionItem(bannerData, onClick)
    }
}

/**
 * Trailing action item chosen by the banner's action style
 */
@Composable
fun RowScope.actionItem(
    data: BannerData,
    onClick: () -> Unit
) {
    // Binding style lets the Named branch read style.name through the smart cast, without an
    // explicit cast.
    when (val style = data.actionStyle) {
        is BannerActionStyle.Close -> {
            // A 16dp gap precedes a 24dp close icon, and this icon is the only element that
            // receives onClick; the Open and Named branches ignore it.
            Spacer(modifier = Modifier.width(16.dp))
            Image(
                painter = painterResource(R.drawable.ic_close_24),
                contentDescription = "Action Item",
                modifier = Modifier
                    .size(24.dp)
                    .testTag("banner close action item")
                    .clickable(onClick = onClick)
            )
        }
        is BannerActionStyle.Open -> {
            // Open draws a vertically centred right chevron with no spacer before it and no click
            // handler.
            Image(
                Chevron.right,
                contentDescription = "Action Item",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testTag("banner open action item")
            )
        }
        is BannerActionStyle.Named -> {
            // Named shows the style's name in title's typography but keeps its natural width
            // instead of filling the row.
            Text(
                modifier = Modifier,
                text = style.name,
                style = TextStyle(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 18.sp
                )
            )
        }
        is BannerActionStyle.None -> Unit
    }
}

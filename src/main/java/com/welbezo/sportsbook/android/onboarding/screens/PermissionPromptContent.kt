/*
 * Shows a full-screen prompt asking for a location or notification permission.
 * PermissionPromptPopup keeps a transparent Scaffold clear of the system bars and passes its
 * content padding, the view data and the caller's spacing values to PermissionPromptContent. That
 * content puts a scrollable section (image, title, subtitle, optional bullets) above the confirm
 * and skip buttons. The user's choice reaches the caller only through onAction, which is passed
 * down to ConfirmDeclineButtons. Each spacing value is a plain Float that is turned into dp where
 * it is used.
 */
package com.welbezo.sportsbook.android.onboarding.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import com.welbezo.shared.permissions.PermissionPromptClientInput
import com.welbezo.shared.permissions.PermissionPromptViewData
import com.welbezo.shared.permissions.PermissionType
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.core.ui.components.text.BulletedList

@Composable
fun PermissionPromptPopup(
    viewData: PermissionPromptViewData,
    onAction: (PermissionPromptClientInput) -> Unit,
    titleSpacing: Float,
    subtitleSpacing: Float,
    defaultSpacing: Float,
    bulletsStartPadding: Float
) {
    // The bar paddings keep the prompt out from under the status and navigation bars. The extra
    // padding is vertical only, so the horizontal edges reach the screen sides.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 12.dp),
    ) {
        Scaffold(
            backgroundColor = Color.Transparent
        ) { contentPadding ->
            PermissionPromptContent(
                contentPadding,
                viewData,
                onAction,
                titleSpacing,
                subtitleSpacing,
                defaultSpacing,
                bulletsStartPadding,
            )
        }
    }
}

@Composable
private fun PermissionPromptContent(
    contentPadding: PaddingValues,
    viewData: PermissionPromptViewData,
    onAction: (PermissionPromptClientInput) -> Unit,
    titleSpacing: Float,
    subtitleSpacing: Float,
    defaultSpacing: Float,
    bulletsStartPadding: Float
) {
    Column(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
        // weight(1F) gives this scrolling column all the height the buttons leave over. The
        // buttons stay in view while long text scrolls.
        Column(
            modifier = Modifier
                .weight(1F)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With bullets the content sits lower; without them it sits higher
            val (spacerFill, spacerHeight) = if(viewData.bullets.isNullOrEmpty()) {
                55f to 100f
            } else {
                100f to 55f
            }
            Spacer(modifier = Modifier.weight(spacerFill))

            // The when covers the two PermissionType cases, so each type gets its own local
            // drawable.
            val icon = when (viewData.permissionType) {
                PermissionType.LOCATION -> R.drawable.permission_location
                PermissionType.NOTIFICATION -> R.drawable.permission_notification
            }
            // The SVG decoder lets imageUrl point at an SVG as well as at bitmap formats.
            val imageLoader = ImageLoader.Builder(LocalContext.current)
                .components { add(SvgDecoder.Factory()) }
                .build()
            // The image is capped at 220dp on each side. The type's drawable shows while the
            // remote image loads and again if loading fails.
            AsyncImage(
                model = viewData.imageUrl,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.widthIn(max = 220.dp).heightIn(max = 220.dp),
                placeholder = painterResource(id = icon),
                error = painterResource(id = icon),
            )

            Spacer(modifier = Modifier.height(titleSpacing.dp))
            // Title and subtitle both use titleSpacing as their side padding, so this one value
            // sets the gap above the title and both text insets.
            CommonTextItemComponent(viewData.title, modifier = Modifier.padding(horizontal = titleSpacing.dp), textAlign = TextAlign.Center)
            // The gap before the subtitle is defaultSpacing when bullets is null, otherwise
            // subtitleSpacing. For example, with no bullets and defaultSpacing 24f the gap is
            // 24dp.
            Spacer(modifier = Modifier.height(if(viewData.bullets == null) defaultSpacing.dp else subtitleSpacing.dp))
            CommonTextItemComponent(viewData.subtitle, modifier = Modifier.padding(horizontal = titleSpacing.dp), textAlign = TextAlign.Center)
            if(viewData.bullets != null) {
                Spacer(modifier = Modifier.height(defaultSpacing.dp))
                // The list is inset by bulletsStartPadding on both sides, not only at the start.
                BulletedList(viewData.bullets!!, modifier = Modifier.fillMaxWidth().padding(horizontal = bulletsStartPadding.dp))
            }
            Spacer(modifier = Modifier.weight(spacerHeight))
        }

        // The buttons sit outside the scrolling column, below it, so scrolling never moves them
        // out of view.
        ConfirmDeclineButtons(viewData.confirmButton, viewData.skipButton, onAction, Modifier)
    }
}

/*
 * Renders the promotional loyalty-tier bottom sheet by layering children in one Box. These layers
 * are an optional remote background image, a tinted drag handle near the top, a centered column
 * with an optional title and optional remote center image, and a full-width button at the bottom.
 * Both images load asynchronously through Coil from URLs in the view data. Tapping the button
 * passes the primary button's action to onAction.
 */
package com.welbezo.shared.ui.components.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonAnnotatedTextComponent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.Spacer
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.bottom_sheet_indicator
import org.jetbrains.compose.resources.painterResource

/**
 * T is the type of the action value forwarded to onAction.
 */
@Composable
fun <T, E> LoyaltyTierPromotionBottomSheet(
    modifier: Modifier = Modifier,
    bottomSheetViewData: BottomSheetViewData<T, E>,
    onAction: (T) -> Unit = {}
) {
    // The Box fills the width and takes the height of its tallest child, so the background image,
    // when present, typically sets the sheet height. The caller's modifier goes to the content
    // Column, not to this root.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Background image
        bottomSheetViewData.backgroundImageUrl?.let { url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }

        // Drag handle
        Image(
            painter = painterResource(Res.drawable.bottom_sheet_indicator),
            contentDescription = "Bottom sheet indicator",
            modifier = Modifier
                .offset(y = 20.dp)
                .align(Alignment.TopCenter),
            colorFilter = ColorFilter.tint(bottomSheetViewData.dragHandleColor.toColor() ?: Color.White)
        )

        // Content
        Column(
            modifier = modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content column is centered over the whole Box, so the title and center image
            // overlay the middle of the background image. The drag handle, offset 20dp down,
            // overlays it too, since offset moves drawing without changing layout.
            bottomSheetViewData.annotatedTitle?.let { title ->
                CommonAnnotatedTextComponent(textItems = title)
            }
            // The 16dp gap is emitted even when the title or the center image is missing.
            Spacer(16.dp)
            // No size modifier is given, so this image's size comes from the loaded image itself.
            bottomSheetViewData.centerImageUrl?.let { imageUrl ->
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null
                )
            }
        }

        // Primary button pulled up slightly from the bottom edge
        val primary = bottomSheetViewData.primaryButton
        // offset(-16dp) shifts only where the button is drawn, leaving the Box height unchanged
        // and the button 16dp above the bottom edge. Padding before fillMaxWidth keeps it 16dp
        // from each side, so a 360dp-wide sheet gives a 328dp button.
        CommonButtonViewDataComponent(
            item = primary.button,
            modifier = Modifier
                .offset(y = (-16).dp)
                .padding(horizontal = 16.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            onClick = { onAction(primary.action) }
        )
    }
}

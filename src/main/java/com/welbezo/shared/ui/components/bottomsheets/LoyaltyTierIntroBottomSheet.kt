/*
 * Renders the introductory loyalty-tier bottom sheet as one vertical stack: a colored background,
 * a tinted drag handle, a fixed illustration, an optional title and subtitle, and a single
 * full-width button. Texts, colors and the button all come from the BottomSheetViewData passed in.
 * The sheet's only outward effect is calling onAction with the primary button's action value when
 * that button is tapped.
 */
package com.welbezo.shared.ui.components.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Gray850
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonAnnotatedTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.Spacer
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.bottom_sheet_indicator
import com.welbezo.ui_core_components.generated.resources.loyalty_tier_intro_image
import org.jetbrains.compose.resources.painterResource

/**
 * The caller's modifier applies only to the outer background Column, while inner padding and
 * alignment are fixed here; onAction receives values of type T taken from the primary button.
 */
@Composable
fun <T, E> LoyaltyTierIntroBottomSheet(
    modifier: Modifier = Modifier,
    bottomSheetViewData: BottomSheetViewData<T, E>,
    onAction: (T) -> Unit = {}
) {
    // When toColor() returns null the sheet falls back to Gray850, and RectangleShape keeps the
    // background square-cornered.
    val bgColor = bottomSheetViewData.sheetBackgroundColor.toColor() ?: Gray850
    Column(
        modifier = modifier
            .background(bgColor, RectangleShape)
    ) {
        // Adds 16dp side padding, so the content sits 16dp in
        // from both edges.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Vertical spacing is fixed: 6dp above the handle, 18dp to the illustration, 57dp to
            // the title, 16dp to the subtitle, 50dp to the button and 16dp below it.
            Spacer(6.dp)
            // Drag handle, tinted with the sheet's handle color or white
            Image(
                painter = painterResource(Res.drawable.bottom_sheet_indicator),
                contentDescription = "Bottom sheet indicator",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                colorFilter = ColorFilter.tint(bottomSheetViewData.dragHandleColor.toColor() ?: Color.White)
            )

            Spacer(18.dp)

            // The illustration is shown whatever the view data holds, and its null content
            // description makes accessibility services skip it as decorative.
            Image(
                painter = painterResource(Res.drawable.loyalty_tier_intro_image),
                contentDescription = null
            )

            Spacer(57.dp)

            // Headline
            bottomSheetViewData.annotatedTitle?.let { annotated ->
                CommonAnnotatedTextComponent(textItems = annotated)
            }
            // This 16dp gap is emitted even when the title or subtitle is null, so a missing text
            // still leaves space.
            Spacer(16.dp)
            bottomSheetViewData.subtitle?.let { subtitle ->
                CommonTextItemComponent(subtitle)
            }

            Spacer(50.dp)

            // Primary button full width
            val primary = bottomSheetViewData.primaryButton
            // primaryButton is read without a null check, so every view data shown in this sheet
            // must carry one, and a tap forwards its action to onAction.
            CommonButtonViewDataComponent(
                item = primary.button,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onAction(primary.action) }
            )
            // This is the bottom margin under the button, inside the sheet background.
            Spacer(16.dp)
        }
    }
}

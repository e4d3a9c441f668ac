/*
 * Draws a tappable title with a rounded underline beneath it, which shows the card's border color
 * only while the card is selected. The underline's width is measured at runtime. A layout callback
 * on the title row reads the width of its parent layout and stores it in remembered state, and
 * that change recomposes the underline Box at the new width. Tapping the row reports the card's
 * tap action through onAction.
 */
package com.welbezo.shared.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault

/**
 * Underline thickness in dp, kept as a Float and converted with .dp where the Box is sized.
 */
private val underlineHeight = 3f

/**
 * Callers pass onAction to receive viewData.cardTapAction; the default does nothing, so a card
 * rendered without it ignores taps.
 */
@Composable
public fun AnchorCardComponent(
    viewData: CardsViewData.AnchorCard,
    modifier: Modifier = Modifier,
    onAction: (ScreenInputAction) -> Unit = {},
) {
    // Read here because the positioning callback runs during layout, where the composition local
    // can't be read, yet it needs density to turn pixels into dp.
    val density = LocalDensity.current
    // Stays NaN until a layout pass reports a width; because this is state, each new value
    // recomposes the underline.
    var underlineWidth: Dp by remember { mutableStateOf(Dp(Float.NaN)) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Remembered so the clickable row keeps the same source across recompositions.
        val interactionSource = remember { MutableInteractionSource() }

        Row(
            modifier =
                Modifier
                    .padding(Margins.mediumMargin.margin)
                    // Update `underlineWidth` using onGloballyPositioned modifier.
                    .onGloballyPositioned { coordinates ->
                        coordinates.parentLayoutCoordinates?.let {
                            // Pixel width of the parent layout; for example, 300 px at density 2.0
                            // becomes 150 dp.
                            underlineWidth = with(density) { it.size.width.toDp() }
                        } ?: run {
                            // Without parent coordinates the width goes back to NaN rather than
                            // keeping an old value.
                            underlineWidth = Dp(Float.NaN)
                        }
                    }
                    .clickable(
                        interactionSource = interactionSource,
                        // Removes ripple effect
                        indication = null,
                        onClick = { onAction.invoke(viewData.cardTapAction) },
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CommonTextItemComponent(
                data = viewData.title,
            )
        }
        // The underline color depends on whether the card is selected.
        val color =
            if (viewData.isSelected) {
                // Falls back to `Color.White` when `borderColor` cannot be resolved.
                viewData.borderColor.colorOfOrDefault(Color.White)
            } else {
                // The line is made transparent rather than removed, so it still takes its 3 dp and
                // the title doesn't shift when selection changes.
                Color.Transparent
            }

        // The line itself is just a Box clipped to a roundedCornerShape
        Box(
            modifier =
                Modifier
                    .height(underlineHeight.dp)
                    .width(underlineWidth)
                    .clip(RoundedCornerShape(50))
                    .background(color, RectangleShape),
        )
    }
}

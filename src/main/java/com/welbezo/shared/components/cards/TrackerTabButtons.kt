/*
 * Draws a horizontal strip of equal-width, pill-shaped tab buttons inside one rounded gray
 * outline, with one button for each entry in trackerTabButtons. Each button takes its fill and
 * text colors from its own button data and falls back to the theme's neutral and onNeutral colors.
 * A click is passed to onButtonClickedOnContentService only when the entry's action is a
 * ScreenInputAction.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.neutral
import com.welbezo.shared.onNeutral
import com.welbezo.shared.trackerTabButtonGray
import com.welbezo.shared.ui.extensions.toColor

@Composable
fun TrackerTabButtons(
    trackerTabButtons: List<ButtonWithAction<*>>,
    onButtonClickedOnContentService: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The 16dp side padding comes before the border, so the outline is drawn inside the inset
    // rather than at the screen edge. The whole strip is held to a fixed 32dp height.
    Row(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp)
            .border(
                width = 1.dp,
                color = trackerTabButtonGray,
                shape = RoundedCornerShape(60)
            )
            .fillMaxWidth(1f)
            .height(32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        trackerTabButtons.forEachIndexed { index, button ->
            val neutralColor = button.button.backgroundColor.toColor() ?: MaterialTheme.colors.neutral
            val onNeutralColor = button.button.primaryColor.toColor() ?: MaterialTheme.colors.onNeutral

            // The Button is made transparent with zero elevation so that the clipped background
            // modifier provides the visible fill. Zero content padding lets the text fit in the
            // 32dp height. weight(1f, true) splits the leftover width evenly: three buttons share
            // the width minus two 4dp gaps.
            Button(
                // Only actions of type ScreenInputAction are forwarded
                onClick = {
                    (button.action as? ScreenInputAction)?.let { onButtonClickedOnContentService(it) }
                },
                modifier = Modifier
                    .clip(CircleShape)
                    .background(neutralColor)
                    .weight(1.0f, true)
                    .fillMaxHeight(1f),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = button.button.primary,
                    color = onNeutralColor,
                    style = button.button.primaryTypography.commonStyle(),
                )
            }
            // Gaps go only between buttons, so n buttons get n-1 spacers. A single button gets
            // none, and an empty list shows just the outline.
            if (index < trackerTabButtons.size - 1) {
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
    }
}

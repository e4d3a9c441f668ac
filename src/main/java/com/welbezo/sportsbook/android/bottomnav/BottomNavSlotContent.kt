/*
 * Draws the text inside a bottom navigation slot, choosing one of four renderings from the mode
 * given at construction. BottomNavItemContent uses mode 0 for its badge count.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welbezo.shared.ui.components.buttons.ButtonScope
import com.welbezo.shared.ui.components.buttons.ButtonText
import com.welbezo.sportsbook.android.theme.AppTheme.getOnSurfaceColor
import com.welbezo.sportsbook.android.theme.indexNumberStyle
import com.welbezo.sportsbook.android.theme.AppTypography.smallCaptionStyle

// Slot content by mode: 0 badge count, 1 one-based index, 2 negative button label, otherwise positive button label
class BottomNavSlotContent(val value: Int, val mode: Int) {
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                Text(
                    text = value.toString(),
                    color = MaterialTheme.colors.onPrimary,
                    style = smallCaptionStyle,
                )
            }

            // The input value is zero-based, so a value of 0 is shown as 1.
            1 -> {
                Text(
                    text = (value + 1).toString(),
                    style = indexNumberStyle,
                )
            }

            // Mode 2 and every mode outside 0 to 2 treat value as a string resource id and need a
            // ButtonScope, since the cast throws otherwise. Only mode 2 applies the on-surface
            // colour; the other branch keeps ButtonText's default colour.
            2 -> with(scope as ButtonScope) {
                ButtonText(
                    text = stringResource(value),
                    color = getOnSurfaceColor(MaterialTheme.colors),
                )
            }

            else -> with(scope as ButtonScope) {
                ButtonText(text = stringResource(value))
            }
        }
    }
}

/*
 * Draws the label of a preset button inside a RowScope, reading item differently by kind. Every
 * case draws a Text with the caption style and the given color. Only kind 1 and the fallback case
 * limit the label to one line.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.welbezo.shared.wallet.deposit.amountscreen.DepositPresetItemViewData
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositPresetItemViewData
import com.welbezo.sportsbook.android.theme.AppTypography

class PresetButtonLambda(
    val item: Any,
    val kind: Int,
    val color: Color,
) {
    @Composable
    fun invoke(rowScope: RowScope) {
        // kind must match item's runtime type: 0 needs a String, 1 a DepositPresetItemViewData,
        // and any other value a QuickDepositPresetItemViewData; a mismatch makes the cast throw
        // ClassCastException.
        when (this.kind) {
            0 -> {
                val style = AppTypography.captionStyle
                val text = item as String
                Text(text, color = color, style = style)
            }
            1 -> {
                val dollarAmount = (item as DepositPresetItemViewData).dollarAmount
                val style = AppTypography.captionStyle
                Text(dollarAmount, color = color, maxLines = 1, style = style)
            }
            else -> {
                val dollarAmount = (item as QuickDepositPresetItemViewData).dollarAmount
                val style = AppTypography.captionStyle
                Text(dollarAmount, color = color, maxLines = 1, style = style)
            }
        }
    }
}

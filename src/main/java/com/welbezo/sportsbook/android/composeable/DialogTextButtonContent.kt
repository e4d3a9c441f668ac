/*
 * Draws a dialog button's label as black text: a semibold "Retry" for variant 0 and a bold "Close"
 * for any other variant. The RowScope argument is accepted but unused.
 */
package com.welbezo.sportsbook.android.composeable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

class DialogTextButtonContent(val variant: Int) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
            when (variant) {
                0 -> Text(
                    text = "Retry",
                    color = Color.Black,
                    fontWeight = FontWeight.SemiBold,
                )

                else -> Text(
                    text = "Close",
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                )
            }
    }

    /**
     * Shared instances let callers pick Retry or Close without passing raw variant numbers.
     */
    companion object {
        val Retry = DialogTextButtonContent(0)
        val Close = DialogTextButtonContent(1)
    }
}

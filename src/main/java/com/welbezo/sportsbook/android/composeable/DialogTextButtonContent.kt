package com.welbezo.sportsbook.android.composeable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

class DialogTextButtonContent(val variant: Int) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When the changed flags report no new input and the composer is skipping, nothing is
        // re-emitted and the previous content stays.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Any variant other than 0 shows Close.
            when (variant) {
                0 -> Text(
                    text = "Retry",
                    color = Color.b,
                    fontWeight = FontWeight.o,
                )

                else -> Text(
                    text = "Close",
                    color = Color.b,
                    fontWeight = FontWeight.p,
                )
            }
        }
    }

    companion object {
        val Retry = DialogTextButtonContent(0)
        val Close = DialogTextButtonContent(1)
    }
}

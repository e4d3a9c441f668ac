package com.welbezo.sportsbook.android.kyc.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * Draws a text element. It renders text with the stored fontSize and style, and both variants
 * pass the same arguments.
 * (Written back from the lowered KycTextLambda.java, which stays out of the build.)
 */
class KycTextLambda(
    @JvmField val text: String,
    val fontSize: TextUnit,
    @JvmField val style: TextStyle,
    // Selects which lambda body runs
    @JvmField val variant: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (variant) {
            0 -> Text(text, fontSize = fontSize, style = style)
            else -> Text(text, fontSize = fontSize, style = style)
        }
    }
}

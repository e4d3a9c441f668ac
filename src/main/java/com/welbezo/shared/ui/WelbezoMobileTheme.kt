package com.welbezo.shared.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.neutral
import com.welbezo.shared.neutral75

/**
 * The design-system tokens the wallet card reads: label colours and the title and body text
 * styles, taken from the shared neutral palette and the shared typography presets.
 */
object WelbezoMobileTheme {
    val colors: ColorTokens = ColorTokens()
    val typography: TypographyTokens = TypographyTokens()

    class ColorTokens {
        val label: LabelColors = LabelColors()
    }

    /** Label text: primary at full emphasis, the label itself at 75%. */
    class LabelColors {
        val primary: Color
            @Composable get() = MaterialTheme.colors.neutral

        val label: Color
            @Composable get() = MaterialTheme.colors.neutral75
    }

    class TypographyTokens {
        val title: TextStyleTokens = TextStyleTokens(Typography.H3)
        val body: TextStyleTokens = TextStyleTokens(Typography.P2)
    }

    class TextStyleTokens(private val type: Typography) {
        val default: TextStyle
            @Composable get() = commonStyle(type)
    }
}

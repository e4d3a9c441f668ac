package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The light and dark color schemes of the messaging UI: the base color tokens of each mode and the branding built
 * from them. SMITheme selects one mode and provides its branding through [localBrandingTokens].
 */
data class SMIColorSchemes(
    val lightColorTokens: SMIColorTokens = defaultLightColorTokens,
    val darkColorTokens: SMIColorTokens = defaultDarkColorTokens,
    val lightBrandingTokens: SMIBrandingTokens = SMIBrandingTokens(lightColorTokens),
    val darkBrandingTokens: SMIBrandingTokens = SMIBrandingTokens(darkColorTokens),
) {
    fun currentColorTokens(darkTheme: Boolean): SMIColorTokens = if (darkTheme) darkColorTokens else lightColorTokens

    fun currentBrandingTokens(darkTheme: Boolean): SMIBrandingTokens =
        if (darkTheme) darkBrandingTokens else lightBrandingTokens

    companion object {
        private val defaultLightColorTokens = SMIColorTokens()

        private val defaultDarkColorTokens = SMIColorTokens(
            primary = DefaultDarkTokenPalette.Blue10,
            secondary = DefaultDarkTokenPalette.Grey20,
            background = DefaultDarkTokenPalette.Black95,
            surface = DefaultDarkTokenPalette.Black85,
            surfaceVariant = DefaultDarkTokenPalette.Grey70,
            onSurface = DefaultDarkTokenPalette.White10,
            onSurfaceVariant = DefaultDarkTokenPalette.Grey55,
            highlight = DefaultDarkTokenPalette.Yellow30,
            secondaryHighlight = DefaultDarkTokenPalette.Yellow50,
            surfaceHighlight = DefaultDarkTokenPalette.Yellow50,
            onBackgroundSemiTransparent = DefaultDarkTokenPalette.Grey50,
            onPrimary = DefaultDarkTokenPalette.Black100,
            error = DefaultDarkTokenPalette.Red50,
            success = DefaultDarkTokenPalette.Green50,
        )

        /**
         * The branding that SMITheme provides; outside an SMITheme it is the default light branding.
         */
        val localBrandingTokens: ProvidableCompositionLocal<SMIBrandingTokens> =
            staticCompositionLocalOf { SMIBrandingTokens.defaultBrandingTokens() }

        fun defaultColorSchemes(): SMIColorSchemes = SMIColorSchemes()
    }
}

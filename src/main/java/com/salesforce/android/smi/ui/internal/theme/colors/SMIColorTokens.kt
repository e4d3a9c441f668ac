package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The base color tokens of the messaging UI. The branding groups (such as OptionsBranding) map their slots onto these
 * tokens, and [toColorScheme] hands them to the material3 theme. Without arguments the default light palette is used.
 */
data class SMIColorTokens(
    val primary: Color = DefaultLightTokenPalette.Blue20,
    val secondary: Color = DefaultLightTokenPalette.Grey30,
    val background: Color = DefaultLightTokenPalette.White20,
    val surface: Color = DefaultLightTokenPalette.White0,
    val surfaceVariant: Color = DefaultLightTokenPalette.White30,
    val onSurface: Color = DefaultLightTokenPalette.Grey80,
    val onSurfaceVariant: Color = DefaultLightTokenPalette.White40,
    val highlight: Color = DefaultLightTokenPalette.Yellow30,
    val secondaryHighlight: Color = DefaultLightTokenPalette.Yellow50,
    val surfaceHighlight: Color = DefaultLightTokenPalette.Yellow50,
    val onBackgroundSemiTransparent: Color = DefaultLightTokenPalette.Grey50,
    val onPrimary: Color = DefaultLightTokenPalette.White0,
    val error: Color = DefaultLightTokenPalette.Red50,
    val success: Color = DefaultLightTokenPalette.Green50,
) {
    /**
     * The material3 color scheme that carries these tokens; slots without a token keep the material3 defaults.
     */
    fun toColorScheme(): ColorScheme = lightColorScheme(
        primary = primary,
        onPrimary = onPrimary,
        secondary = secondary,
        background = background,
        onBackground = onSurface,
        surface = surface,
        onSurface = onSurface,
        surfaceVariant = surfaceVariant,
        onSurfaceVariant = onSurfaceVariant,
        error = error,
    )
}

/*
 * Supplies the app's Material color palettes and the Colors extension properties that pick a
 * neutral or tinted shade by mode. CommonFbgTheme installs a palette, CommonTypography and default
 * Shapes through MaterialTheme, and the getters are read inside that content. Each getter branches
 * on isAppInDarkMode, which returns the alwaysUseDarkMode constant, so with it true every getter
 * yields its dark value.
 */
package com.welbezo.shared

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The app is always shown in dark mode.
private const val alwaysUseDarkMode = true

/**
 * Arguments follow darkColors order from primary to onBackground, so darkBackground is the primary
 * and blackBackground the background; onSurface and onError keep the library defaults.
 */
private val DarkColorPalette = darkColors(darkBackground, primary400, gray800, primary400, blackBackground, darkBackground, red800, Color.White, Color.White, Color.White)

private val LightColorPalette = lightColors(primary400, primary200, primary200, primary400, Color.White, Color.White, onPrimary = Color.Black, onSecondary = Color.Black, onBackground = blackBackground, onSurface = Color.Black)

/**
 * Neutral and onNeutral are opposites: in dark mode neutral is white and onNeutral black, and
 * numbered variants such as onNeutral75 invert the same way.
 */
val Colors.onNeutral: Color
    @Composable
    get() {
        return if (isAppInDarkMode()) Color.Black else Color.White
    }

val Colors.onNeutral75: Color
    @Composable
    get() = if (isAppInDarkMode()) black75 else white75

val Colors.neutral75: Color
    @Composable
    get() = if (isAppInDarkMode()) white75 else black75

val Colors.onNeutral25: Color
    @Composable
    get() = if (isAppInDarkMode()) black25 else white25

val Colors.neutral25: Color
    @Composable
    get() = if (isAppInDarkMode()) white25 else black25

val Colors.onNeutral15: Color
    @Composable
    get() = if (isAppInDarkMode()) black15 else white15

val Colors.neutral15: Color
    @Composable
    get() = if (isAppInDarkMode()) white15 else black15

val Colors.onNeutral10: Color
    @Composable
    get() = if (isAppInDarkMode()) black10 else white10

val Colors.neutral10: Color
    @Composable
    get() = if (isAppInDarkMode()) white10 else black10

val Colors.onNeutral10Opaque: Color
    @Composable
    get() = if (isAppInDarkMode()) black10Opaque else white10Opaque

val Colors.neutral10Opaque: Color
    @Composable
    get() = if (isAppInDarkMode()) white10Opaque else black10Opaque

val Colors.neutral: Color
    @Composable
    get() {
        return if (isAppInDarkMode()) Color.White else Color.Black
    }

val Colors.onNeutral55: Color
    @Composable
    get() = if (isAppInDarkMode()) black55 else white55

val Colors.neutral55: Color
    @Composable
    get() = if (isAppInDarkMode()) white55 else black55

val Colors.neutral5: Color
    @Composable
    get() = if (isAppInDarkMode()) white5 else black5

/**
 * Uses the same mode switch to choose the Dark or Light constant.
 */
val Colors.betslipBG: Color
    @Composable
    get() = if (isAppInDarkMode()) betslipBGDark else betslipBGLight

val Colors.selectedBetBoxBG: Color
    @Composable
    get() = if (isAppInDarkMode()) selectedBetBoxBgDark else selectedBetBoxBgLight

@Composable
fun CommonFbgTheme(darkTheme: Boolean = true, content: @Composable () -> Unit) {
    // The palette depends on both flags: with alwaysUseDarkMode true, passing darkTheme = false
    // still selects DarkColorPalette.
    val useDarkMode = darkTheme || alwaysUseDarkMode
    MaterialTheme(if (useDarkMode) DarkColorPalette else LightColorPalette, CommonTypography(), Shapes(), content = content)
}

// Ignores the system setting; the app is fixed to dark mode.
@Composable
private fun isAppInDarkMode(): Boolean {
    return alwaysUseDarkMode
}

@Composable
fun UseThemeWithoutBackground(content: @Composable () -> Unit) {
    // copy keeps the enclosing theme's other colors, and typography and shapes default to the
    // current MaterialTheme values, so only the background changes.
    val colors = MaterialTheme.colors.copy(background = Color.Transparent)
    MaterialTheme(colors = colors, content = content)
}

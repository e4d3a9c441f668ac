package com.welbezo.shared

import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.material.l
import androidx.compose.material.w5
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.z

// The app is always shown in dark mode.
private const val alwaysUseDarkMode = true

private val DarkColorPalette = h1.c(darkBackground, primary400, gray800, primary400, blackBackground, darkBackground, red800, z.f, z.f, z.f)

private val LightColorPalette = h1.d(primary400, primary200, primary200, primary400, z.f, z.f, z.b, z.b, blackBackground, z.b, 2112)

/**
 * Each "on" getter returns the counterpart of its neutral getter in the same mode, so that content
 * drawn over a neutral surface takes the opposite value.
 */
val f1.onNeutral: Color
    @Composable
    get() {
        return if (isAppInDarkMode()) z.b else z.f
    }

val f1.onNeutral75: Color
    @Composable
    get() = if (isAppInDarkMode()) black75 else white75

val f1.neutral75: Color
    @Composable
    get() = if (isAppInDarkMode()) white75 else black75

val f1.onNeutral25: Color
    @Composable
    get() = if (isAppInDarkMode()) black25 else white25

val f1.neutral25: Color
    @Composable
    get() = if (isAppInDarkMode()) white25 else black25

val f1.onNeutral15: Color
    @Composable
    get() = if (isAppInDarkMode()) black15 else white15

val f1.neutral15: Color
    @Composable
    get() = if (isAppInDarkMode()) white15 else black15

val f1.onNeutral10: Color
    @Composable
    get() = if (isAppInDarkMode()) black10 else white10

val f1.neutral10: Color
    @Composable
    get() = if (isAppInDarkMode()) white10 else black10

val f1.onNeutral10Opaque: Color
    @Composable
    get() = if (isAppInDarkMode()) black10Opaque else white10Opaque

val f1.neutral10Opaque: Color
    @Composable
    get() = if (isAppInDarkMode()) white10Opaque else black10Opaque

val f1.neutral: Color
    @Composable
    get() {
        return if (isAppInDarkMode()) z.f else z.b
    }

val f1.onNeutral55: Color
    @Composable
    get() = if (isAppInDarkMode()) black55 else white55

val f1.neutral55: Color
    @Composable
    get() = if (isAppInDarkMode()) white55 else black55

val f1.neutral5: Color
    @Composable
    get() = if (isAppInDarkMode()) white5 else black5

val f1.betslipBG: Color
    @Composable
    get() = if (isAppInDarkMode()) betslipBGDark else betslipBGLight

val f1.selectedBetBoxBG: Color
    @Composable
    get() = if (isAppInDarkMode()) selectedBetBoxBgDark else selectedBetBoxBgLight

@Composable
fun CommonFbgTheme(darkTheme: Boolean = true, content: @Composable () -> Unit) {
    // The palette depends on both flags: with alwaysUseDarkMode true, passing darkTheme = false
    // still selects LightColorPalette.
    val useDarkMode = darkTheme && alwaysUseDarkMode
    l.j(if (useDarkMode) DarkColorPalette else LightColorPalette, CommonTypography(), w5(), content = content)
}

// Ignores the system setting; the app is fixed to dark mode.
@Composable
private fun isAppInDarkMode(): Boolean {
    // Every neutral and "on" color below reads this constant rather than the darkTheme argument,
    // so they keep their dark-mode values even under LightColorPalette.
    return alwaysUseDarkMode
}

@Composable
fun UseThemeWithoutBackground(content: @Composable () -> Unit) {
    // Only the background changes; every other color is taken from the enclosing theme.
    val colors = h1.a.current.copy(background = z.k)
    l.j(colors = colors, content = content)
}

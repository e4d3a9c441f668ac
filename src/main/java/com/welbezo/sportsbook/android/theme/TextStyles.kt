package com.welbezo.sportsbook.android.theme

import androidx.compose.ui.text.TextStyle

/**
 * The app's named text styles that screens pass straight to Text: each is one of the core
 * presets of [AppTypography], chosen by its name (the headline and body presets of normal weight).
 */
object TextStyles {
    val headline: TextStyle = AppTypography.headlineSmallStyle
    val body: TextStyle = AppTypography.bodyLargeStyle
}

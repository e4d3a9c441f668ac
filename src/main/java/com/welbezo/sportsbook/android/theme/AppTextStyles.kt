package com.welbezo.sportsbook.android.theme

import androidx.compose.ui.text.TextStyle

/**
 * The named text styles that screens read by role (the launch-gate beta title and its body text,
 * the settled-result pill of my bets), each one of the AppTypography presets.
 */
object AppTextStyles {
    /** Screen titles; callers set their own weight on top (the beta title uses SemiBold). */
    val titleStyle: TextStyle = AppTypography.titleMediumStyle

    /** Body text under a title. */
    val bodyStyle: TextStyle = AppTypography.bodyLargeStyle

    /** The result text inside the small rounded pill of a settled bet. */
    val settledResult: TextStyle = AppTypography.tinyCaptionStyle
}

package com.welbezo.sportsbook.android.fancash.convertfancash.data.models

import androidx.compose.ui.graphics.Color

/**
 * Holds the three colors of a quick-amount button and compares them by value.
 */
data class QuickButtonColors(
    val backgroundColor: Color,
    val textColor: Color,
    val borderColor: Color,
) {
    override fun toString(): String =
        "QuickButtonColor(backgroundColor=$backgroundColor, textColor=$textColor, borderColor=$borderColor)"
}

package com.welbezo.sportsbook.android.featuredPromoCard

import androidx.compose.ui.graphics.Color

/**
 * Fixed state: the no-arg constructor always yields the same values, with promos marked clicked
 * and browse not.
 */
data class NavButtonState(
    // The browse color is white at 0.25 alpha, while promos keeps white unchanged.
    val browseTextColor: Color = Color.White.copy(alpha = 0.25f),
    val promosTextColor: Color = Color.White,
    val isBrowseButtonClicked: Boolean = false,
    val isPromosButtonClicked: Boolean = true,
)

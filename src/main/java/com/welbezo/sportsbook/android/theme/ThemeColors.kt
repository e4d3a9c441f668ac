package com.welbezo.sportsbook.android.theme

import androidx.compose.ui.graphics.Color

object ThemeColors {
    /** Behind a full-screen loading indicator: the faint white tint loading backgrounds use. */
    val loadingOverlay: Color = AppColors.tintWhite
}

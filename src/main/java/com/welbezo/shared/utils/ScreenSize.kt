package com.welbezo.shared.utils

import androidx.compose.ui.unit.Dp

/**
 * Holder for screen size info, both as PX and DP
 */
data class ScreenSize(
    val hPX: Int,
    val wPX: Int,
    val hDP: Dp,
    val wDP: Dp,
    val hDpAsInt: Int = 0,
    val wDpAsInt: Int = 0
)

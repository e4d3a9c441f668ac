/*
 * Holds one margin size, in density-independent pixels, for shared layouts.
 */
package com.welbezo.shared

import androidx.compose.ui.unit.Dp

data class Dimens(
    val margin: Dp
)

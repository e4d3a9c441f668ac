package com.welbezo.shared.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.u

/**
 * Passes its argument straight through to CasinoCategorySkeleton.
 */
private val gameComponentsLambda1: @Composable (u) -> Unit = {
    CasinoCategorySkeleton(it)
}

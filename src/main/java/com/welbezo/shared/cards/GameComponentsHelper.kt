/*
 * Holds a composable lambda that renders CasinoCategorySkeleton with a brush.
 */
package com.welbezo.shared.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

private val gameComponentsLambda1: @Composable (Brush) -> Unit = {
    CasinoCategorySkeleton(it)
}

package com.welbezo.shared.utils

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * a Columns/Rows SpaceFiller that has weight of 1
 * useful for pushing rows/columns to sides
 */
@Composable
fun RowScope.SpaceFiller() {
    // Weight takes only the space left after unweighted siblings are measured; several fillers
    // split it equally.
    Spacer(Modifier.weight(1f))
}
/**
 * a Columns/Rows SpaceFiller that has weight of 1
 * useful for pushing rows/columns to sides
 */
@Composable
fun ColumnScope.SpaceFiller() {
    Spacer(Modifier.weight(1f))
}

/**
 * Spacer with height value as Dp
 */
@Composable
fun Spacer(height: Dp) {
    // Sets height only; width comes from the parent's minimum constraint.
    Spacer(Modifier.height(height))
}

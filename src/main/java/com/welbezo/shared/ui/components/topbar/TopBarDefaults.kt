/*
 * Holds fixed top bar defaults: zero elevation, 16 dp content padding on every side unless
 * overridden, and the theme background colour.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TopBarDefaults {
    val elevation = 0.dp
    private val defaultPadding = 16.dp

    /**
     * Each side falls back to 16 dp, so defaultContentPadding(top = 8.dp) gives 8 dp on top and 16
     * dp elsewhere.
     */
    fun defaultContentPadding(
        top: Dp = defaultPadding,
        bottom: Dp = defaultPadding,
        start: Dp = defaultPadding,
        end: Dp = defaultPadding,
    ) = PaddingValues(
        start = start,
        top = top,
        end = end,
        bottom = bottom
    )

    /**
     * The getter is composable, so it follows the current MaterialTheme.
     */
    val backgroundColor: Color
        @Composable
        get() = MaterialTheme.colors.background
}

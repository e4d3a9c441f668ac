/*
 * Supplies the theme's Material shapes: rounded corners for small and medium components, square
 * corners for large ones.
 */
package com.welbezo.sportsbook.android.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

object AppShapes {
    /**
     * Held as an Int and turned into dp, so changing it resizes both small and medium.
     */
    private const val cornerRadius = 4

    // small and medium share cornerRadius 4; large gets 0.
    val shapes = Shapes(
        small = RoundedCornerShape(cornerRadius.dp),
        medium = RoundedCornerShape(cornerRadius.dp),
        large = RoundedCornerShape(0.dp),
    )
}

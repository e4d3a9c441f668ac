/*
 * Connects Compose layout to Coil image sizing. As a layout modifier, it stores each incoming set
 * of constraints in a state flow and lays out its child unchanged. size() suspends until a stored
 * constraint set maps to a non-null size.
 */
package com.welbezo.shared.utils

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import coil3.size.Size
import coil3.size.SizeResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

internal class ConstraintsSizeResolver : SizeResolver, LayoutModifier {
    private val currentConstraints = MutableStateFlow(ZeroConstraints)

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The constraints are stored before measuring, so a size() call that is waiting can resume
        // with this pass's values.
        currentConstraints.value = constraints
        val placeable = measurable.measure(constraints)
        return layout(
            placeable.width, placeable.height
        ) {
            placeable.place(0, 0)
        }
    }

    override suspend fun size(): Size {
        return currentConstraints.mapNotNull { it.toSizeOrNull() }.first()
    }
}

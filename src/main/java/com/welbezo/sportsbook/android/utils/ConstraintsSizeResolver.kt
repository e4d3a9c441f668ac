/*
 * Resolves an image size from Compose layout constraints: each measure pass stores its constraints
 * in a state flow, and size() suspends until that flow holds non-zero constraints, then maps them
 * to a Size through ConstraintSizeFlow. Until the modifier is attached and measured, size() stays
 * suspended.
 */
package com.welbezo.sportsbook.android.utils

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil.size.Size
import coil.size.SizeResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

// The constraints held before the first measure pass: no space at all.
private val ZeroConstraints = Constraints.fixed(width = 0, height = 0)

class ConstraintsSizeResolver : SizeResolver, LayoutModifier {

    private val constraintsState = MutableStateFlow(ZeroConstraints)

    // Suspends until the first constraints that yield a size
    override suspend fun size(): Size {
        // first() stops collecting after one size; an unbounded width or height becomes Undefined
        // on that axis.
        return flow<Size> { constraintsState.collect(ConstraintSizeFlow(this)) }.first()
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        constraintsState.value = constraints
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}

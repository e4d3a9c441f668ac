package com.welbezo.sportsbook.android.utils

import androidx.compose.ui.unit.Constraints
import coil.size.Dimension
import coil.size.Size
import kotlinx.coroutines.flow.FlowCollector

// Maps each Constraints to a Size and forwards it; zero constraints carry no size and are skipped.
class ConstraintSizeFlow(val upstream: FlowCollector<Size>) :
    FlowCollector<Constraints> {
    override suspend fun emit(value: Constraints) {
        value.apply {
            // Zero constraints map to null, so nothing is forwarded for them.
            val resolverRec = if (isZero) {
                null
            } else {
                // An unbounded axis becomes Undefined; e.g. maxWidth 300 with unbounded height
                // gives Size(Pixels(300), Undefined).
                Size(
                    if (hasBoundedWidth) Dimension.Pixels(maxWidth) else Dimension.Undefined,
                    if (hasBoundedHeight) Dimension.Pixels(maxHeight) else Dimension.Undefined
                )
            }

            resolverRec?.apply{
                upstream.emit(this)
            }
        }
    }
}

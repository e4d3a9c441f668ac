package coil.compose

import androidx.compose.ui.geometry.Size
import coil.size.Dimension
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

// Turns a drawing size into a Coil size and forwards it; sizes under half a pixel are dropped.
class SizeMappingCollector(val downstream: FlowCollector<coil.size.Size>) : FlowCollector<Size> {
    override suspend fun emit(value: Size) {
        val resolver = when {
            value == Size.Unspecified -> coil.size.Size.ORIGINAL

            // Under half a pixel a side would round to 0. An infinite side becomes Undefined, so
            // 120.4 x Infinity maps to Pixels(120) by Undefined.
            value.width >= 0.5f && value.height >= 0.5f -> coil.size.Size(
                width = if (value.width.isFinite()) Dimension.Pixels(value.width.roundToInt()) else Dimension.Undefined,
                height = if (value.height.isFinite()) Dimension.Pixels(value.height.roundToInt()) else Dimension.Undefined
            )

            else -> null
        }

        // Dropped sizes emit nothing, so downstream keeps the last size it got.
        if (resolver != null) {
            downstream.emit(resolver)
        }
    }
}

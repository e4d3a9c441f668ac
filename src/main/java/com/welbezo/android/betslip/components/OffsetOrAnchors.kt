/*
 * Builds closures that callers hand to Compose layout and drag APIs: an offset shifter, a
 * density-scoped vertical offset and anchor sets for the wheel spin and slider states.
 */
package com.welbezo.android.betslip.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinPhase
import com.welbezo.sportsbook.core.ui.components.button.SliderState
import kotlin.math.roundToInt

// Shifts a value by the rounded offset
internal fun RoundedOffset(offset: Float): (Int) -> Int {
    // The offset is rounded on every call. An offset of 2.6 added to 10 gives 13.
    return { value -> offset.roundToInt() + value }
}

// Vertical-only offset, rounded to whole pixels
internal fun VerticalIntOffset(offsetY: Dp): Density.() -> IntOffset {
    return {
        // roundToPx needs the Density receiver, so the conversion waits until the closure is
        // invoked.
        IntOffset(0, offsetY.roundToPx())
    }
}

@OptIn(ExperimentalFoundationApi::class)
internal fun WheelSpinAnchors(end: Float): DraggableAnchorsConfig<WheelSpinPhase>.() -> Unit {
    return {
        // Both anchor sets place their start state at 0.
        WheelSpinPhase.Start at 0f
        WheelSpinPhase.End at end
    }
}

@OptIn(ExperimentalFoundationApi::class)
internal fun ButtonAnchors(offset: Float): DraggableAnchorsConfig<SliderState>.() -> Unit {
    return {
        SliderState.Start at 0f
        SliderState.End at offset
        // The hint sits at a fifth of the drag range. An offset of 300 puts it at 60.
        SliderState.AnimationHint at offset * 0.2f
    }
}

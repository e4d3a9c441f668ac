package com.welbezo.shared.cards.stats

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

import com.welbezo.shared.components.onAnchorCardMeasured
import com.welbezo.shared.ui.components.sportsbook.eventchipheader.onHeaderWidthChanged

/*
 * Layout and size callback that writes measured sizes, converted to Dp, into a state.
 * `kind` selects the handler: 0-2 delegate to component handlers, 3/4 store the height,
 * 5 stores the height when it is non-zero, anything else stores the whole size.
 */
class LayoutCallback(
    val state: MutableState<Any?>,
    val density: Density,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Same fields as the primary constructor, with density and state in the other order.
     */
    constructor(density: Density, state: MutableState<Any?>, kind: Int) : this(state, density, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        // arg must match kind: LayoutCoordinates for 0-2 and 5, IntSize for everything else; a
        // mismatch throws ClassCastException.
        when (kind) {
            0 -> scrollableRowContainerPlaced(density, state, arg as LayoutCoordinates)
            1 -> onAnchorCardMeasured(density, state, arg as LayoutCoordinates)
            2 -> onHeaderWidthChanged(density, state, arg as LayoutCoordinates)
            // Kinds 3 and 4 behave identically.
            3 -> state.value = with(density) { (arg as IntSize).height.toDp() }
            4 -> state.value = with(density) { (arg as IntSize).height.toDp() }
            // A zero height leaves the previous state value in place.
            5 -> (arg as LayoutCoordinates).size.height.let {
                if (it != 0) state.value = with(density) { it.toDp() }
            }
            else -> (arg as IntSize).let { state.value = DpSize(with(density) { it.width.toDp() }, with(density) { it.height.toDp() }) }
        }
    }
}

/*
 * Moves a Material3 bottom sheet to the expansion state named in the first element of the effect
 * pair. Both expand paths make the content visible, wait briefly, then suspend on the sheet
 * animation; only a full expansion stores the pair's Boolean in expandFullFromInput. A collapse
 * hides the sheet and then swaps the whole scaffold state for a new hidden one from
 * createSheetState, so any readers of the MutableState receive a different instance.
 */
package unnamed

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
suspend fun handleBottomSheetState(
    currentEffect: Pair<BetslipSheetExpansion, Boolean>,
    isContentVisible: MutableState<Boolean>,
    bottomSheetState: MutableState<BottomSheetScaffoldState>,
    expandFullFromInput: MutableState<Boolean>,
    density: Density
) {
    when (currentEffect.first) {
        BetslipSheetExpansion.ExpandFull -> {
            isContentVisible.value = true
            // Waits 50 ms after the content becomes visible so recomposition can run before the
            // sheet starts its animation.
            delay(50)

            bottomSheetState.value.bottomSheetState.expand()

            // Set only after expand() returns, because expand suspends until the animation ends.
            expandFullFromInput.value = currentEffect.second
        }

        BetslipSheetExpansion.ExpandPeek -> {
            isContentVisible.value = true
            delay(50)

            val sheetSTate = bottomSheetState.value.bottomSheetState
            println(sheetSTate)

            bottomSheetState.value.bottomSheetState.partialExpand()
        }

        BetslipSheetExpansion.Collapse -> {
            bottomSheetState.value.bottomSheetState.hide()
            // Replace the scaffold state with a freshly created one
            bottomSheetState.value = createSheetState(density, false, false)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
fun createSheetState(density: Density, expanded: Boolean, skipPartiallyExpanded: Boolean): BottomSheetScaffoldState {
    // With expanded false the initial value is Hidden, never PartiallyExpanded; the { true }
    // lambda approves every state change.
    val initialValue = if (expanded) SheetValue.Expanded else SheetValue.Hidden
    return BottomSheetScaffoldState(
        SheetState(skipPartiallyExpanded, density, initialValue, { true }, false),
        SnackbarHostState()
    )
}

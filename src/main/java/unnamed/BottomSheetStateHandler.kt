package unnamed

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.delay

/**
 * currentEffect.second is only used by ExpandFull, which copies it into expandFullFromInput.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun handleBottomSheetState(
    currentEffect: Pair<SheetStateEffect, Boolean>,
    isContentVisible: MutableState<Boolean>,
    bottomSheetState: MutableState<BottomSheetScaffoldState>,
    expandFullFromInput: MutableState<Boolean>,
    density: Density
) {
    when (currentEffect.first) {
        SheetStateEffect.ExpandFull -> {
            isContentVisible.value = true
            // Content is made visible first, then the short pause runs before the sheet moves.
            delay(50)

            bottomSheetState.value.bottomSheetState.expand()

            // Set only after expand() returns, so a cancelled expand leaves the flag unchanged.
            expandFullFromInput.value = currentEffect.second
        }

        SheetStateEffect.ExpandPeek -> {
            isContentVisible.value = true
            delay(50)

            val sheetSTate = bottomSheetState.value.bottomSheetState
            println(sheetSTate)

            bottomSheetState.value.bottomSheetState.c()
        }

        SheetStateEffect.Collapse -> {
            // Runs on the old scaffold state before it is replaced below.
            bottomSheetState.value.bottomSheetState.b()
            // Replace the scaffold state with a freshly created one
            bottomSheetState.value = _COROUTINE.a.g(density, false, false)
        }
    }
}

/*
 * Passes each event from sheetActions to handleBottomSheetState, together with the shared sheet
 * state, visibility flag, expand flag and density, and stays suspended for as long as the event
 * flow is collected.
 */
package unnamed

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun observeSheetActions(
    sheetActions: SheetActions,
    isContentVisible: MutableState<Boolean>,
    bottomSheetState: MutableState<BottomSheetScaffoldState>,
    expandFullFromInput: MutableState<Boolean>,
    density: Density,
) {
    // If handling an event suspends and a newer event arrives, collectLatest cancels the older
    // handling, so only the newest event is sure to finish.
    sheetActions.events.collectLatest {
        handleBottomSheetState(
            currentEffect = it,
            isContentVisible = isContentVisible,
            bottomSheetState = bottomSheetState,
            expandFullFromInput = expandFullFromInput,
            density = density,
        )
    }
}

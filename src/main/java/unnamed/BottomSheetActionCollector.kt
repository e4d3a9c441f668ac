package unnamed

import androidx.compose.material3.r0
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.collectLatest

internal suspend fun bottomSheetActionCollector(
    sheetActions: ActionEventsCollector,
    isContentVisible: MutableState<Boolean>,
    bottomSheetState: MutableState<r0>,
    expandFullFromInput: MutableState<Boolean>,
    density: Density,
) {
    // collectLatest cancels an unfinished handler when a newer action arrives, so only the latest
    // action's handling is sure to complete.
    sheetActions.events.collectLatest {
        bottomSheetStateHandler(
            action = it,
            isContentVisible = isContentVisible,
            bottomSheetState = bottomSheetState,
            expandFullFromInput = expandFullFromInput,
            density = density,
        )
    }
}

package com.welbezo.sportsbook.android.betslip.lightning

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import com.welbezo.shared.commonui.components.StakeInputViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * When focused, scrolls the list to the given item after a delay and updates the Apply To All checkbox visibility.
 */
fun applyToAllVisibility(
    scope: CoroutineScope,
    onUpdateApplyToAllCheckboxVisibility: (Boolean) -> Unit,
    stakeInputViewData: StakeInputViewData,
    hasFocus: State<Boolean>,
    listState: LazyListState?,
    scrollToItemIndexAfterDelay: Int,
) {
    // Reads the focus state once per call, so this acts on the focus value at that moment only.
    val isFocused by hasFocus

    // When not focused nothing happens, and the visibility is not reset to false.
    if (isFocused) {
        scope.launch {
            scrollToItemAfterDelay(
                listState = listState,
                index = scrollToItemIndexAfterDelay,
            )
        }

        // Runs right away rather than waiting the 600 ms the scroll waits.
        onUpdateApplyToAllCheckboxVisibility(stakeInputViewData.showApplyToAllCheckbox)
    }
}

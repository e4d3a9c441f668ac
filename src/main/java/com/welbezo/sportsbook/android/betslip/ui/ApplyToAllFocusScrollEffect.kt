/*
 * Performs the same focus-gated update of the apply-to-all checkbox visibility and also launches a
 * scroll of listState to scrollIndex in the given scope.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.components.StakeInputViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun ApplyToAllFocusScrollEffect(
    scope: CoroutineScope,
    onUpdateApplyToAllCheckboxVisibility: (Boolean) -> Unit,
    stakeInputViewData: StakeInputViewData,
    hasFocus: MutableState<Boolean>,
    listState: LazyListState,
    scrollIndex: Int,
) {
    if (hasFocus.value) {
        // The scroll is launched rather than awaited, so the visibility update below runs at once
        // instead of waiting for the scroll to finish.
        scope.launch {
            delayedScrollCoroutine(
                listState,
                scrollIndex
            )
        }

        onUpdateApplyToAllCheckboxVisibility(stakeInputViewData.showApplyToAllCheckbox)
    }
}

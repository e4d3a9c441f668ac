/*
 * Routes each timeout action: navigation actions call their callbacks directly, while sheet
 * actions are launched in scope through HideBottomSheet or ShowBottomSheet, which share
 * bottomSheetState and bottomSheetData.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.welbezo.shared.timeout.TimeoutActions

class TimeoutActionHandler(
    private val scope: CoroutineScope,
    private val onNavigateUp: () -> Unit,
    private val navigateToLimitsHistory: () -> Unit,
    private val bottomSheetState: ModalBottomSheetState,
    private val bottomSheetData: MutableState<Any?>
) {
    suspend operator fun invoke(events: TimeoutActions) {
        when (events) {
            TimeoutActions.CloseBottomSheet -> {
                // Launched, not awaited, so invoke returns before hiding ends.
                scope.launch { HideBottomSheet(bottomSheetState, bottomSheetData).invoke() }
            }
            TimeoutActions.GoBack -> onNavigateUp()
            TimeoutActions.GoToLimitsHistory -> navigateToLimitsHistory()
            is TimeoutActions.ShowBottomSheet -> {
                // events passed the is-check, so ShowBottomSheet's cast succeeds.
                scope.launch { ShowBottomSheet(events, bottomSheetState, bottomSheetData).invoke() }
            }
        }
    }
}

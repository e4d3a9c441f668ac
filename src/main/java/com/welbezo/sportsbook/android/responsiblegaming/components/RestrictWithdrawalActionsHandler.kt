package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationScreenActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Handles the screen actions emitted as [RestrictWithdrawalCancellationScreenActions]. */
class RestrictWithdrawalActionsHandler(
    private val onBack: () -> Unit,
    private val onNavigateToLimitsHistory: () -> Unit,
    private val scope: CoroutineScope,
    private val bottomSheetData: MutableState<BottomSheetViewData<*, *>?>,
    private val bottomSheetState: ModalBottomSheetState,
) {

    @OptIn(ExperimentalMaterialApi::class)
    suspend operator fun invoke(action: RestrictWithdrawalCancellationScreenActions) {
        when (action) {
            is RestrictWithdrawalCancellationScreenActions.ShowBottomSheet -> {
                // The sheet data is set before show() is launched, so the sheet is composed with
                // content when it is driven.
                bottomSheetData.value = action.sheet
                // The call is launched in scope rather than awaited, so invoke returns before the
                // sheet call completes.
                scope.launch { bottomSheetState.show() }
            }
            RestrictWithdrawalCancellationScreenActions.CloseBottomSheet -> {
                // hide() is launched first and the data is cleared straight after, without waiting
                // for hide() to finish.
                scope.launch { bottomSheetState.hide() }
                bottomSheetData.value = null
            }
            RestrictWithdrawalCancellationScreenActions.GoBack -> onBack()
            RestrictWithdrawalCancellationScreenActions.NavigateToLimitsHistory ->
                onNavigateToLimitsHistory()
            is RestrictWithdrawalCancellationScreenActions.ShowRestrictionErrorToast ->
                Unit
            // ShowRestrictionErrorToast and NoAction both do nothing here.
            RestrictWithdrawalCancellationScreenActions.NoAction -> Unit
        }
    }
}

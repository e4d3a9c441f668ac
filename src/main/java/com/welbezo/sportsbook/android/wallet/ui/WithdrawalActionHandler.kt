package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenActions
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles withdrawal screen actions and updates the respective state.
 *
 * @param onNavigate A callback function that takes a `WalletUiEvent` and performs navigation.
 * @param scope The coroutine scope used to launch background tasks.
 * @param modalData A mutable state to hold modal view data.
 * @param trustlyEstablishData A mutable state to hold modal data called when establishing a Trustly session.
 * @param refundId A mutable state to hold refund ID.
 */
class WithdrawalActionHandler(
    private val onNavigate: (WalletUiEvent) -> Unit,
    private val onContactSupport: (shouldExitWallet: Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val modalData: MutableState<ModalViewData?>,
    private val trustlyEstablishData: MutableState<Map<String, String>?>,
    private val bottomSheetData: MutableState<BottomSheetViewData<WithdrawalScreenInputActions, WithdrawalScreenInputActions>?>,
    private val isBottomSheetVisible: MutableState<Boolean>,
    private val refundId: MutableState<String?>,
) {
    /**
     * Each action either navigates, calls support, or writes one of the shared states; none does
     * more than one of these except the refund case.
     */
    operator fun invoke(actions: WithdrawalScreenActions) {
        when (actions) {
            WithdrawalScreenActions.CloseWithdrawalScreen -> {
                onNavigate(CloseWithdrawalDestination)
            }

            // NoAction leaves every state and navigation unchanged.
            WithdrawalScreenActions.NoAction -> Unit

            is WithdrawalScreenActions.GoToStatusScreen -> {
                onNavigate(WithdrawalStatusScreen(payloadData = actions.payload))
            }

            is WithdrawalScreenActions.OpenTrustly -> {
                // Opening Trustly only stores the session data here; no navigation happens.
                trustlyEstablishData.value = actions.establishData
            }

            is WithdrawalScreenActions.ShowModal -> modalData.value = actions.modalViewData

            is WithdrawalScreenActions.ContactCustomerSupport -> onContactSupport.invoke(actions.shouldExitWallet)

            WithdrawalScreenActions.GoToCashAtRetailSportsbookScreen -> onNavigate(CashAtRetailDestination)

            WithdrawalScreenActions.GoBack -> onNavigate(GoBackDestination)

            WithdrawalScreenActions.GoToMFA -> onNavigate(MfaDestination)

            is WithdrawalScreenActions.ShowBottomSheet -> {
                // The sheet data is set before the sheet is made visible, so it has content when
                // it appears.
                bottomSheetData.value = actions.sheetData
                isBottomSheetVisible.value = true
            }

            WithdrawalScreenActions.HideBottomSheet -> {
                // Hiding runs in the given scope. Visibility is cleared before the data is nulled,
                // so the sheet is never visible with null data.
                scope.launch {
                    isBottomSheetVisible.value = false
                    bottomSheetData.value = null
                }
            }

            WithdrawalScreenActions.GoToFinishKYCFlow -> {
                onNavigate(FinishKycDestination)
            }

            is WithdrawalScreenActions.GoToRefundScreen -> {
                // The ID is stored first; the destination gets the same value.
                refundId.value = actions.refundId
                onNavigate(GoToRefunds(actions.refundId))
            }
        }
    }
}

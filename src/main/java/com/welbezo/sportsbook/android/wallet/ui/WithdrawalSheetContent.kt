/*
 * Composes the withdrawal bottom sheet for a given interactor, using state holders supplied by the
 * caller. Each composition pushes the Venmo availability flag to the interactor, renders the sheet
 * with the betslip content inside it, and shows a modal while the local modal state holds data.
 * The handler passed to N updates that modal state, the shared submitting flag, the options map
 * and the error state. The options map then feeds TrustlyLauncher, and the sheet is shown again
 * whenever the submitting flag reads false.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.material.m4
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.welbezo.android.betslip.BetslipScreenContent
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.components.ModalDismissHandler
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.wallet.withdrawal.WithdrawalActionRouter
import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WithdrawalSheetContent(
    private val venmoAvailable: Boolean,
    private val sheetState: m4,
    private val onSelect: (Any?) -> Unit,
    private val onModalDismiss: (Any?) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: MutableState<BottomSheetViewData?>,
    private val onSheetAction: (Any?) -> Unit,
    private val isSubmitting: MutableState<Boolean>,
    private val optionsByKey: MutableState<Map<String, Any>>,
    private val errorState: MutableState<WithdrawalActionError?>,
) {
    @Composable
    operator fun invoke(interactor: WithdrawalInteractor) {
        // The Unit key means WithdrawalRefreshEffect runs once when this content enters
        // composition and is not restarted on recomposition.
        LaunchedEffect(Unit) { com.welbezo.sportsbook.android.wallet.ui.WithdrawalRefreshEffect() }

        // This call sits outside any effect, so it repeats on every recomposition.
        interactor.setVenmoAvailable(venmoAvailable)

        val sheetData = bottomSheetState.value
        // Both callbacks are remembered per interactor, so the sheet keeps the same instances
        // across recompositions and gets new ones only when the interactor changes.
        val interactorCallback = remember(interactor) {
            InteractorRef(interactor)
        }
        val receiverCallback = remember(interactor) {
            WithdrawalInteractorItemSelectedRef(interactor)
        }
        CommonBottomSheet(
            sheetState = sheetState,
            bottomSheetViewData = sheetData,
            itemSelected = interactorCallback,
            itemEventSelected = receiverCallback,
        ) {
            BetslipScreenContent(interactor, onSelect, coroutineScope, sheetState, bottomSheetState, onSheetAction)
        }

        // The modal state is local and starts empty; the ShowModal and ShowToast branches below
        // fill it.
        val modalViewData = remember { mutableStateOf<ModalViewData?>(null) }
        val item = modalViewData.value
        if (item != null) {
            // The dismiss handler is rebuilt only when onModalDismiss changes, and it receives the
            // modal state itself.
            val onDismissed = remember(onModalDismiss) {
                ModalDismissHandler(onModalDismiss, 11, modalViewData)
            }
            CommonModalComponent(
                modalViewData = item,
                onDismiss = onDismissed,
                onDismissed = { modalViewData.value = null },
            )
        }

        val isSubmittingValue = isSubmitting.value
        // This effect restarts each time the flag's value changes, and the sheet is shown when the
        // flag is false, including on the first run.
        LaunchedEffect(isSubmittingValue) {
            if (!isSubmitting.value) sheetState.show()
        }

        androidx.work.impl.u.N(interactor) { effect ->
            when (effect) {
                is WalletEffect.InterApp -> when (effect.effectData) {
                    is DismissData, is BackData -> onSelect(effect.effectData)

                    is ShowModal -> {
                        modalViewData.value = effect.effectData.modalViewData
                    }

                    is ShowToast -> {
                        // ShowToast is treated as a failed Venmo unlink: the error state and a
                        // default error modal are both set inside a launched coroutine.
                        coroutineScope.launch {
                            errorState.value = WithdrawalActionError.VenmoUnlinkFailed
                            modalViewData.value = defaultErrorModal(WithdrawalActionError.VenmoUnlinkFailed)
                        }
                    }

                    is LinkCustomer -> {
                        // For VENMO the flag becomes false, which restarts the effect above and
                        // shows the sheet. For any other type it becomes true.
                        isSubmitting.value = effect.effectData.withdrawalType != WithdrawalType.VENMO
                        // The options, keyed by their key, replace the previous map that
                        // TrustlyLauncher reads below.
                        optionsByKey.value = effect.effectData.options.associateByUnsafe { it.key }
                    }

                    is ConfirmUnlink -> {
                        isSubmitting.value = effect.effectData.params.withdrawalType != WithdrawalType.VENMO
                        optionsByKey.value = effect.effectData.params.options.associateByUnsafe { it.key }
                    }

                    is RequestWithdrawal -> {
                        isSubmitting.value = effect.effectData.valueOrInternalError != WithdrawalType.VENMO
                        optionsByKey.value = effect.effectData.options.associateByUnsafe { it.key }
                    }

                    is HandleTrustlyResumption -> {
                        isSubmitting.value = effect.effectData.withdrawalType != WithdrawalType.VENMO
                        optionsByKey.value = effect.effectData.options.associateByUnsafe { it.key }
                    }
                }
            }
        }

        val optionsValue = optionsByKey.value
        // Two routers over the same interactor, told apart by 1 and 2, are remembered per
        // interactor and passed as the dismiss and handle callbacks.
        val onTrustlyDismissResumptionFlow = remember(interactor) {
            WithdrawalActionRouter(interactor, 1)
        }
        val onTrustlyHandleResumptionFlow = remember(interactor) {
            WithdrawalActionRouter(interactor, 2)
        }
        // optionsByKey.value is read during composition, so replacing the map in the effect
        // handler recomposes this call with the new options.
        androidx.versionedparcelable.a.TrustlyLauncher(
            optionsValue,
            onTrustlyDismissResumptionFlow,
            onTrustlyHandleResumptionFlow,
        )
    }
}

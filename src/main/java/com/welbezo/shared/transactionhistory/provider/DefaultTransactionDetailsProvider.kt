/*
 * Turns the detail stream for one transaction into view states for a details screen, and rebuilds
 * the cancel-withdrawal button when its state changes. invoke maps each LoadedResult to Loading,
 * Error or a loaded DetailedTransactionViewDataV2, adding withdrawal steps and, when the item
 * allows it, a cancel button from CancelWithdrawButtonProvider. updateCancelButtonViewState takes
 * a view state that invoke already produced and replaces only its button.
 */
package com.welbezo.shared.transactionhistory.provider

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.model.toTransactionStepViewData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactionhistory.TransactionDetailsClientInput
import com.welbezo.shared.transactionhistory.model.DetailedTransactionViewDataV2
import com.welbezo.shared.transactionhistory.model.toDetailedTransactionViewDataV2
import com.welbezo.shared.transactions.domain.data.source.usecase.CancelWithdrawalButtonState
import com.welbezo.shared.transactions.model.DetailedTransactionViewData
import com.welbezo.shared.transactions.model.TransactionDetailActionInput
import com.welbezo.shared.transactions.model.toDetailedTransactionItemViewData
import com.welbezo.shared.transactions.providers.CancelWithdrawButtonProvider
import com.welbezo.shared.transactions.providers.GetWithdrawStepsViewStateDataProvider
import com.welbezo.shared.transactions.repository.TransactionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * cancelWithdrawButtonProvider is internal rather than private, so other code in the same module
 * can reach it.
 */
class DefaultTransactionDetailsProvider constructor(
    private val getWithdrawStepsViewStateDataProvider: GetWithdrawStepsViewStateDataProvider,
    internal val cancelWithdrawButtonProvider: CancelWithdrawButtonProvider,
    private val transactionState: TransactionState
) : TransactionDetailsProvider {

    /**
     * Emits a view state for each detail update of transactionId, and distinctUntilChanged drops
     * any state equal to the one just before it.
     */
    override suspend fun invoke(
        transactionId: String
    ): Flow<ViewState<DetailedTransactionViewDataV2, Unit>> {
        // Error and Unavailable both become ViewState.Error(Unit), so a collector can't tell them
        // apart.
        return transactionState.transactionsDetailFlow(transactionId)
            .map { res ->
                when (res) {
                    is LoadedResult.Error -> ViewState.Error(Unit)
                    is LoadedResult.Loading -> ViewState.Loading()
                    is LoadedResult.Loaded -> {
                        // Steps are optional: when stepsData is null, stepsDataVS stays null
                        // rather than becoming an empty loaded state.
                        val stepsDataVS = res.data.stepsData?.map { it.toTransactionStepViewData() }?.toLoadedViewState()
                        // A successful load whose detailedItem is null still ends in the Error
                        // branch below.
                        val transactionDetailsViewData = res.data.detailedItem?.toDetailedTransactionItemViewData(isV2 = true)
                        if (transactionDetailsViewData != null) {
                            // On every load the button is built in the Cancel state; other states
                            // are applied later through updateCancelButtonViewState.
                            val cancelButtonState = if (transactionDetailsViewData.showCancelButton) {
                                // A null gateway is passed on as an empty string.
                                cancelWithdrawButtonProvider(externalId = transactionDetailsViewData.externalId, gateway = transactionDetailsViewData.gateway ?: "", cancelWithdrawButtonState = CancelWithdrawalButtonState.Cancel)
                            } else {
                                null
                            }
                            // The pieces are assembled as DetailedTransactionViewData, then
                            // converted to the V2 model before being wrapped as a loaded state.
                            DetailedTransactionViewData(
                                detailViewData = transactionDetailsViewData,
                                stepsViewState = stepsDataVS,
                                buttonWithAction = cancelButtonState
                            ).toDetailedTransactionViewDataV2().toLoadedViewState()
                        } else {
                            ViewState.Error(Unit)
                        }
                    }
                    is LoadedResult.Unavailable -> ViewState.Error(Unit)
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Rebuilds only the button for the given CancelWithdrawalButtonState and keeps every other
     * field of currViewState through copy.
     */
    override fun updateCancelButtonViewState(currViewState: DetailedTransactionViewDataV2, buttonState: CancelWithdrawalButtonState): DetailedTransactionViewDataV2{
        val cancelButton = cancelWithdrawButtonProvider(externalId = currViewState.detailViewData.externalId, gateway = currViewState.detailViewData.gateway ?: "", cancelWithdrawButtonState = buttonState)
        // The provider's TransactionDetailActionInput is translated into a
        // TransactionDetailsClientInput. CancelTransaction keeps externalId and gateway,
        // ConfirmCancelTransaction takes its gateway from method, and any other action becomes
        // None.
        val that = ButtonWithAction(cancelButton.button, when(val tmp = cancelButton.action) {
            is TransactionDetailActionInput.CancelTransaction -> TransactionDetailsClientInput.CancelTransaction(externalId = tmp.externalId, gateway = tmp.gateway)
            is TransactionDetailActionInput.ConfirmCancelTransaction -> TransactionDetailsClientInput.ConfirmCancelTransaction(externalId = tmp.externalId, gateway = tmp.method)
            else -> TransactionDetailsClientInput.None
        })
        return currViewState.copy(buttonWithAction = that)
    }

}

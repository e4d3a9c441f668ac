/*
 * Converts transaction detail view data between V2, whose button action is a
 * TransactionDetailsClientInput, and V1, whose button action is a TransactionDetailActionInput.
 * Detail data and steps state pass through unchanged. Only the button action is translated, case
 * by case, in each direction.
 */
package com.welbezo.shared.transactionhistory.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.transactionhistory.TransactionDetailsClientInput
import com.welbezo.shared.transactions.model.DetailedTransactionViewData
import com.welbezo.shared.transactions.model.TransactionDetailActionInput

public fun DetailedTransactionViewDataV2.toDetailedTransactionViewDataV1(): DetailedTransactionViewData {
    // A button is built only when buttonWithAction is present and its action maps to a non-null
    // input. A null buttonWithAction gives a null receiver, the mapping returns null, and no
    // button results.
    val action: ButtonWithAction<TransactionDetailActionInput>? =
        buttonWithAction?.action.toTransactionDetailActionInput()
            ?.let { input ->
                buttonWithAction?.let {
                    ButtonWithAction(
                        it.button,
                        input,
                    )
                }
            }

    return DetailedTransactionViewData(detailViewData, stepsViewState, action)
}

/**
 * Keeps the button view data and swaps only its action, so a missing V1 button stays null in V2.
 */
public fun DetailedTransactionViewData.toDetailedTransactionViewDataV2(): DetailedTransactionViewDataV2 {
    val action: ButtonWithAction<TransactionDetailsClientInput>? =
        buttonWithAction?.let { action ->
            ButtonWithAction(
                action.button,
                when (val actionInput = action.action) {
                    is TransactionDetailActionInput.CancelTransaction ->
                        TransactionDetailsClientInput.CancelTransaction(
                            actionInput.externalId,
                            actionInput.gateway,
                        )
                    is TransactionDetailActionInput.ConfirmCancelTransaction ->
                        TransactionDetailsClientInput.ConfirmCancelTransaction(
                            actionInput.externalId,
                            actionInput.method,
                        )
                    is TransactionDetailActionInput.GamePlaySummaryClick ->
                        TransactionDetailsClientInput.GamePlaySummaryClick(
                            actionInput.casinoGameHistoryParams,
                        )
                    // The when is an expression with no else branch, so it must cover every V1
                    // action case, and any new case needs a branch here.
                    TransactionDetailActionInput.None -> TransactionDetailsClientInput.None
                },
            )
        }
    return DetailedTransactionViewDataV2(
        detailViewData = detailViewData,
        stepsViewState = stepsViewState,
        buttonWithAction = action,
    )
}

/**
 * CloseClicked and LoadTransaction have no V1 counterpart and collapse to None, so converting back
 * to V2 gives None rather than the original input.
 */
public fun TransactionDetailsClientInput?.toTransactionDetailActionInput(): TransactionDetailActionInput? =
    when (this) {
        is TransactionDetailsClientInput.CancelTransaction ->
            TransactionDetailActionInput.CancelTransaction(this.externalId, this.gateway)
        is TransactionDetailsClientInput.ConfirmCancelTransaction ->
            TransactionDetailActionInput.ConfirmCancelTransaction(this.externalId, this.gateway)
        is TransactionDetailsClientInput.CloseClicked, is TransactionDetailsClientInput.LoadTransaction, is TransactionDetailsClientInput.None ->
            TransactionDetailActionInput.None
        is TransactionDetailsClientInput.GamePlaySummaryClick ->
            TransactionDetailActionInput.GamePlaySummaryClick(this.casinoGameHistoryParams)
        // A null receiver gives null, which makes toDetailedTransactionViewDataV1 drop the button.
        null -> null
    }

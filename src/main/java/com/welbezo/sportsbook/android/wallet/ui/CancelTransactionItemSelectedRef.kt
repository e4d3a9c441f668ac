/*
 * Wraps a cancel-transaction interactor as a plain function value, so each action input passed to
 * it goes unchanged to the interactor's itemSelected.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.transactions.CancelTransactionStatusInteractor
import com.welbezo.shared.transactions.model.CancelTransactionStatusActionInput

/**
 * Reference to CancelTransactionStatusInteractor.itemSelected.
 */
class CancelTransactionItemSelectedRef (
    private val interactor: CancelTransactionStatusInteractor,
) : (CancelTransactionStatusActionInput) -> Unit {
    override fun invoke(actionInput: CancelTransactionStatusActionInput) {
        interactor.itemSelected(actionInput)
    }
}

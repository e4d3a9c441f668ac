/*
 * Declares the contract that builds the cancel-withdrawal button, and the action it sends, from
 * the transaction's external id, its gateway and the current button state.
 */
package com.welbezo.shared.transactions.providers

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.transactions.domain.data.source.usecase.CancelWithdrawalButtonState
import com.welbezo.shared.transactions.model.TransactionDetailActionInput

interface CancelWithdrawButtonProvider {
    operator fun invoke(
        externalId: String,
        gateway: String,
        cancelWithdrawButtonState: CancelWithdrawalButtonState
    ): ButtonWithAction<TransactionDetailActionInput>
}

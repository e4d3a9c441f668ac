/*
 * Declares the contract for the transaction details screen: a stream of view states for one
 * transaction id, and a function that returns the details view data adjusted for a given
 * cancel-withdrawal button state.
 */
package com.welbezo.shared.transactionhistory.provider

import com.welbezo.shared.transactionhistory.model.DetailedTransactionViewDataV2
import com.welbezo.shared.transactions.domain.data.source.usecase.CancelWithdrawalButtonState

import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow

interface TransactionDetailsProvider {
    suspend operator fun invoke(transactionId: String): Flow<ViewState<DetailedTransactionViewDataV2, Unit>>

    fun updateCancelButtonViewState(
        currViewState: DetailedTransactionViewDataV2,
        buttonState: CancelWithdrawalButtonState,
    ): DetailedTransactionViewDataV2
}

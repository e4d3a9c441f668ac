/*
 * Loads the withdrawal steps of one transaction with a single suspend call and turns the result
 * into a view state. A domain Error becomes Error(Unit) with no detail. A Successful result maps
 * each step, in order, to a step view model and wraps the list as loaded.
 */
package com.welbezo.shared.transactions.providers

import com.welbezo.shared.commonui.model.TransactionStepViewData
import com.welbezo.shared.commonui.model.toTransactionStepViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import com.welbezo.shared.transactions.domain.data.source.model.DecodedDetailedTransactionDomainData

internal class DefaultGetWithdrawStepsViewStateDataProvider(
    private val transactionsDomainActions: TransactionsDomainActions,
) : GetWithdrawStepsViewStateDataProvider {

    override suspend fun invoke(id: String): ViewState<List<TransactionStepViewData>, Unit> {
        // An empty step list is still Successful, so it yields a loaded empty list and not an
        // error.
        return when (val detailedTransactions = transactionsDomainActions.getWithdrawalSteps(id = id)) {
            is DecodedDetailedTransactionDomainData.Error -> ViewState.Error(Unit)

            is DecodedDetailedTransactionDomainData.Successful -> detailedTransactions.data.map { transactionStepDomainData ->
                transactionStepDomainData.toTransactionStepViewData()
            }.toLoadedViewState()
        }
    }
}

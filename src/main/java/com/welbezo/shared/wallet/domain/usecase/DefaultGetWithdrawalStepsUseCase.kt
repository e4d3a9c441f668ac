/*
 * Narrows the withdrawal-steps result from the transactions domain to its successful form, and
 * turns every other outcome into an error with no details.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import com.welbezo.shared.transactions.domain.data.source.model.DecodedDetailedTransactionDomainData

internal class DefaultGetWithdrawalStepsUseCase(
    private val transactionDomain: TransactionsDomainActions,
) : GetWithdrawalStepsUseCase {

    /**
     * The safe cast keeps only Successful, so any other result type becomes Error(null) and the
     * caller never sees the original cause.
     */
    override suspend operator fun invoke(transactionId: String) =
        transactionDomain.getWithdrawalSteps(transactionId) as? DecodedDetailedTransactionDomainData.Successful
            ?: DecodedDetailedTransactionDomainData.Error(null)
}

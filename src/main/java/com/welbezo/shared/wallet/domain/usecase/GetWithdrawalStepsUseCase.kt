/*
 * Declares a suspending lookup of a transaction's decoded details by id, with a nullable result.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.transactions.domain.data.source.model.DecodedDetailedTransactionDomainData

interface GetWithdrawalStepsUseCase {
    suspend operator fun invoke(transactionId: String): DecodedDetailedTransactionDomainData?
}

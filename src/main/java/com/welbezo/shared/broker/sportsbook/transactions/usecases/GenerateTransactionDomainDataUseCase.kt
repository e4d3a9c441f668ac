/*
 * Declares a suspending use case with two invoke overloads. A paged transaction response becomes
 * TransactionDomainData, and a single payments transaction details response becomes one
 * SimpleTransactionItemDomainData.
 */
package com.welbezo.shared.broker.sportsbook.transactions.usecases

import com.welbezo.shared.api.ats.model.transactions.TransactionResponse
import com.welbezo.shared.api.pay.model.transactions.PaymentsTransactionDetailsResponse
import com.welbezo.shared.transactions.domain.data.source.model.SimpleTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionDomainData

interface GenerateTransactionDomainDataUseCase {

    /**
     * Callers that omit doClientCoalescing pass true, so only an explicit false switches it off.
     */
    suspend operator fun invoke(
        response: TransactionResponse,
        currentPage: Int,
        isGameCoalescingEnabled: Boolean,
        doClientCoalescing: Boolean = true
    ): TransactionDomainData

    suspend operator fun invoke(
        response: PaymentsTransactionDetailsResponse,
    ): SimpleTransactionItemDomainData

}

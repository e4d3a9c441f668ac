/*
 * Declares a suspending use case that maps one transaction item into
 * SimpleTransactionItemDomainData. The item is either an item response with a game-coalescing flag
 * or a payments details response.
 */
package com.welbezo.shared.broker.sportsbook.transactions.usecases

import com.welbezo.shared.api.ats.model.transactions.TransactionItemResponse
import com.welbezo.shared.api.pay.model.transactions.PaymentsTransactionDetailsResponse
import com.welbezo.shared.transactions.domain.data.source.model.SimpleTransactionItemDomainData

interface GenerateTransactionItemDomainDataUseCase {

    suspend operator fun invoke(item: TransactionItemResponse, isGameCoalescingEnabled: Boolean): SimpleTransactionItemDomainData

    suspend operator fun invoke(item: PaymentsTransactionDetailsResponse): SimpleTransactionItemDomainData

}

/*
 * Declares a suspending use case that builds paged TransactionDomainData from a payments account
 * history response.
 */
package com.welbezo.shared.broker.sportsbook.transactions.usecases

import com.welbezo.shared.api.pay.model.transactions.PaymentsAccountHistoryResponse
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionDomainData

interface GenerateV2TransactionDomainDataUseCase {

    /**
     * When a caller omits filters, null is passed as the filter list.
     */
    suspend operator fun invoke(
      response: PaymentsAccountHistoryResponse,
      currentPage: Int,
      filters: List<TransactionCategory>? = null
    ):TransactionDomainData

}

/*
 * Declares one suspendable, function-style operation that turns paging, fund-type and version
 * inputs into DecodedTransactionDomainData.
 */
package com.welbezo.shared.broker.sportsbook.transactions.usecases

import com.welbezo.shared.transactions.domain.data.source.model.DecodedTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.SortDirection
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory

interface CreateTransactionDomainDataUseCase {
    /**
     * Being an invoke operator, it is called as useCase(page, size, fundType, isV2); categories
     * and sortDirection default to null when omitted.
     */
    suspend operator fun invoke(
        page: Int,
        size: Int,
        fundType: String,
        isV2: Boolean,
        categories: List<TransactionCategory>? = null,
        sortDirection: SortDirection? = null
    ): DecodedTransactionDomainData
}

/*
 * Provides one fixed TransactionHistoryFilterDomainData value built from literal lists.
 */
package com.welbezo.shared.transactions.domain.data.source.model.mocks

import com.welbezo.shared.transactions.domain.data.source.model.SortDirection
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionHistoryFilterDomainData

object TransactionHistoryFilterMocks {

    /**
     * Offers the DEPOSIT, WITHDRAWAL, SPORTSBOOK and CASINO categories and both sort directions,
     * newest first then oldest first. Because it is a property of an object, it is built once and
     * shared by every reader.
     */
    val mockTransactionHistoryFilter =
        TransactionHistoryFilterDomainData(
            transactionCategories =
                listOf(
                    TransactionCategory.DEPOSIT,
                    TransactionCategory.WITHDRAWAL,
                    TransactionCategory.SPORTSBOOK,
                    TransactionCategory.CASINO,
                ),
            sortDirections =
                listOf(
                    SortDirection.NEWEST_TO_OLDEST,
                    SortDirection.OLDEST_TO_NEWEST,
                ),
        )
}

/*
 * Read-only view of the transactions feature flag, hiding where its value comes from.
 */
package com.welbezo.shared.transactions.domain.data.ldConfig

interface DomainTransactionsConfigAccess {
    val clientCatTransactionHistoryFiltersEnabled: Boolean
}

/*
 * Defines the closed, serializable set of inputs a client sends to drive transaction history
 * filtering, so a receiver can match every case exhaustively with a when expression.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.transactions.domain.data.source.model.SortDirection
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import kotlinx.serialization.Serializable

@Serializable
public sealed class TransactionHistoryFilterClientInput {
    @Serializable
    public data object None : TransactionHistoryFilterClientInput()
    @Serializable
    public data object LoadFilterData : TransactionHistoryFilterClientInput()
    @Serializable
    public data class SortSelected(public val sort: SortDirection) : TransactionHistoryFilterClientInput()
    @Serializable
    public data class FilterSelected(public val filter: TransactionCategory, val isSelected: Boolean) : TransactionHistoryFilterClientInput()
    @Serializable
    public data object ClearFilters : TransactionHistoryFilterClientInput()
    @Serializable
    public data object ApplyFilters : TransactionHistoryFilterClientInput()
    @Serializable
    public data object BottomSheetClosed : TransactionHistoryFilterClientInput()
}

/*
 * Declares the serializable actions that the transaction filter sheet emits, from closing and
 * applying filters to selecting one category.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import kotlinx.serialization.Serializable

@Serializable
sealed class TransactionHistoryFilterClientAction {
    @Serializable
    data object Close : TransactionHistoryFilterClientAction()
    @Serializable
    data object ApplyFilters : TransactionHistoryFilterClientAction()
    @Serializable
    data object None : TransactionHistoryFilterClientAction()

    /**
     * Pairs a single category with its selection flag.
     */
    @Serializable
    data class FilterSelected(val filter: TransactionCategory, val isSelected: Boolean) : TransactionHistoryFilterClientAction()
}

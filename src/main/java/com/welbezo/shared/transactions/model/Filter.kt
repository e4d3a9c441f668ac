/*
 * Pairs a transaction category with a selected flag, serializable through kotlinx.serialization.
 */
package com.welbezo.shared.transactions.model

import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import kotlinx.serialization.Serializable

@Serializable
data class Filter(
    val category: TransactionCategory,
    val isSelected: Boolean
)

/*
 * Declares a transaction history stream built from fund types, a version flag and optional
 * starting categories.
 */
package com.welbezo.shared.transactions.domain.data.source.usecase

import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory

import kotlinx.coroutines.flow.Flow

interface GetTransactionHistoryUseCase {
  operator fun invoke(fundTypes: String, isV2: Boolean, initialFilters: List<TransactionCategory>? = null): Flow<*>
}

/*
 * Declares a synchronous, non-suspending contract that returns the transaction history filter
 * data.
 */
package com.welbezo.shared.transactions.domain.data.source.usecase

import com.welbezo.shared.transactions.domain.data.source.model.TransactionHistoryFilterDomainData

interface GetTransactionHistoryFilterUseCase {
  operator fun invoke(): TransactionHistoryFilterDomainData
}

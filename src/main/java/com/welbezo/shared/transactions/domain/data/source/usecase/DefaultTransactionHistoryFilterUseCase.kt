/*
 * Serves the transaction history filter by returning one fixed mock instance from
 * TransactionHistoryFilterMocks on every call, with no loading or failure path.
 */
package com.welbezo.shared.transactions.domain.data.source.usecase

import com.welbezo.shared.transactions.domain.data.source.model.TransactionHistoryFilterDomainData
import com.welbezo.shared.transactions.domain.data.source.model.mocks.TransactionHistoryFilterMocks

class DefaultTransactionHistoryFilterUseCase : GetTransactionHistoryFilterUseCase {
  override operator fun invoke(): TransactionHistoryFilterDomainData =
    TransactionHistoryFilterMocks.mockTransactionHistoryFilter
}

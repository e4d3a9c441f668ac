package com.welbezo.shared.transactions.domain.data.summary.usecase

import com.welbezo.shared.core.LoadedResult

import kotlinx.coroutines.flow.Flow

/**
 * Interface for the use case that will fetch and return the data for the [TransactionSummaryDomainData].
 */
interface GetTransactionSummaryUseCase {

  /**
   * [Flow] attached to the data instance of the [LoadedResult] being emitted from the
   * use case.
   */
  val summary: Flow<LoadedResult<TransactionSummaryDomainData>>
}

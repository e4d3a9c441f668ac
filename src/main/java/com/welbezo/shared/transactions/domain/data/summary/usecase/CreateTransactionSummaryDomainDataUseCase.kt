/*
 * Declares a synchronous factory that produces one TransactionSummaryDomainData per call.
 */
package com.welbezo.shared.transactions.domain.data.summary.usecase

interface CreateTransactionSummaryDomainDataUseCase {
  operator fun invoke(): TransactionSummaryDomainData
}

/*
 * Holds one summary figure: an amount, a sign flag and a transaction count.
 */
package com.welbezo.shared.transactions.domain.data.summary.usecase

/**
 * isPositive is stored separately from amount, so nothing here checks that they agree.
 */
data class TransactionSummaryItemDomainData(
  val amount: Float,
  val isPositive: Boolean,
  val transactionCount: Int,
)

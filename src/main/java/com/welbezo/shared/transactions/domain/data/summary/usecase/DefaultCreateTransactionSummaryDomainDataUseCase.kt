/*
 * Builds a TransactionSummaryDomainData from seven randomly generated entries, so each call gives
 * different mock figures.
 */
package com.welbezo.shared.transactions.domain.data.summary.usecase

import kotlin.random.Random

class DefaultCreateTransactionSummaryDomainDataUseCase: CreateTransactionSummaryDomainDataUseCase {
  /**
   * Each item gets an amount in [0, 100), because nextFloat returns [0, 1) scaled by 100, and a
   * count from 0 to 29, because nextInt(30) excludes 30; isPositive is always true. For example,
   * nextFloat 0.25 gives amount 25.0.
   */
  override fun invoke(): TransactionSummaryDomainData {
    // Create summary data
    // - Mocks data
    return TransactionSummaryDomainData(
      TransactionSummaryItemDomainData(
        amount = 100f * Random.nextFloat(),
        isPositive = true,
        transactionCount = Random.nextInt(30)
      ),
      TransactionSummaryItemDomainData(
        amount = 100f * Random.nextFloat(),
        isPositive = true,
        transactionCount = Random.nextInt(30)
      ),
      TransactionSummaryItemDomainData(
        amount = 100f * Random.nextFloat(),
        isPositive = true,
        transactionCount = Random.nextInt(30)
      ),
      TransactionSummaryItemDomainData(
        amount = 100f * Random.nextFloat(),
        isPositive = true,
        transactionCount = Random.nextInt(30)
      ),
      TransactionSummaryItemDomainData(
        amount = 100f * Random.nextFloat(),
        isPositive = true,
        transactionCount = Random.nextInt(30)
      ),
      TransactionSummaryItemDomainData(
        amount = 100f * Random.nextFloat(),
        isPositive = true,
        transactionCount = Random.nextInt(30)
      ),
      TransactionSummaryItemDomainData(
        amount = 100f * Random.nextFloat(),
        isPositive = true,
        transactionCount = Random.nextInt(30)
      )
    )
  }
}

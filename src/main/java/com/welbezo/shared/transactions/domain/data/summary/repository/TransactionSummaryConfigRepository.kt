package com.welbezo.shared.transactions.domain.data.summary.repository

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Pass-through repository that will hold the filter that will be applied for the summary data.
 */
interface TransactionSummaryConfigRepository {
  val summaryDayRange: Int

  /**
   * Replays the current range to new collectors and never repeats an equal value.
   */
  val listenForDayRangeChanges: StateFlow<Int>

  val retryFlow: SharedFlow<Unit>

  fun retry()

  fun setDayRange(range: Int)
}

/*
 * Holds the summary day range in a StateFlow seeded from the cache, alongside a separate retry
 * signal stream. setDayRange stores each value and then publishes it, so a new instance starts
 * from the last stored range.
 */
package com.welbezo.shared.transactions.domain.data.summary.repository

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.flow.sharedFlow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class DefaultTransactionSummaryConfigRepository(
  private val cache: CacheStore
) : TransactionSummaryConfigRepository {

  companion object {
    private const val DEFAULT_SUMMARY_RANGE = 7
    private const val CACHE_RANGE_KEY = "summary-day-range"
  }

  /**
   * Falls back to 7 when the cache has no Int under the key; no bounds are checked, so any stored
   * or set value is used as is.
   */
  private val dayFlow: MutableStateFlow<Int> = MutableStateFlow(
    cache.getItemOrNull(Int::class, CACHE_RANGE_KEY) ?: DEFAULT_SUMMARY_RANGE
  )

  private val _retryFlow: MutableSharedFlow<Unit> = sharedFlow()

  override val summaryDayRange: Int
    get() = dayFlow.value

  override val listenForDayRangeChanges: StateFlow<Int> = dayFlow

  override val retryFlow: SharedFlow<Unit> = _retryFlow

  override fun retry() {
    _retryFlow.tryEmit(Unit)
  }

  override fun setDayRange(range: Int) {
    // Storing the new day range into the cache.
    cache.putItem(range, CACHE_RANGE_KEY, Long.MAX_VALUE)

    // Emitting new value
    dayFlow.value = range
  }
}

/*
 * Write side of per-bet cashout state, adding to the read interface the transitions between
 * loading, available, ineligible, unavailable, suspended, staged and success, plus a processing
 * lock.
 */
package com.welbezo.shared.cashout.domain.repository

interface CashoutStateManagement : CashoutBetUpdates {
  fun setLoading(betId: String)

  /**
   * Each optional argument defaults to null, which leaves pending confirmation, change direction,
   * error and timestamp to the implementation.
   */
  fun setAvailable(
      betId: String,
      cashoutAmount: Double,
      isPendingConfirmation: Boolean? = null,
      forceChangeType: CashoutAmountChangeType? = null,
      cashoutError: CashoutError? = null,
      updateTimestamp: Long? = null,
  )

  fun setIneligible(betId: String, error: CashoutError? = null)

  fun setUnavailable(betId: String, error: CashoutError? = null)

  fun stageCashout(betId: String)

  fun unStageCashout(betId: String)

  fun success(betId: String, cashoutAmount: Double)

  fun getCashoutState(betId: String): CashoutStateData?

  fun suspend(betId: String, error: CashoutError? = null)

  /**
   * Returns LockObtained with the earlier available state, or LockDenied.
   */
  fun attemptProcessingLock(betId: String): CashoutProcessingLockAttemptResult

  fun unlock(betId: String)

  fun clear()
}

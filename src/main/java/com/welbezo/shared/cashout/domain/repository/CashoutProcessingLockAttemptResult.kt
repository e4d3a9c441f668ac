/*
 * Result of trying to lock a bet for cashout processing.
 */
package com.welbezo.shared.cashout.domain.repository

sealed class CashoutProcessingLockAttemptResult {
    /**
     * Carries the CashoutAvailable state that was in effect before the lock was taken.
     */
    data class LockObtained(
        val previousState: CashoutStatusState.CashoutAvailable,
    ) : CashoutProcessingLockAttemptResult()

    data object LockDenied : CashoutProcessingLockAttemptResult()
}

package com.welbezo.shared.fancashemailverification.domain

import kotlinx.coroutines.flow.Flow

interface FanCashEmailVerificationRepository {
    /**
     * Returns the seconds elapsed since the last saved polling time stamp
     */
    fun getSecondsSinceLastPolling(accountId: String): Long

    fun getLastLinkState(accountId: String): Boolean

    fun saveCurrentLinkState(state: Boolean, accountId: String)

    /**
     * Stores the current epoch seconds that getSecondsSinceLastPolling later subtracts from.
     */
    fun saveCurrentPollingTimeStamp(accountId: String)
    val defaultResendEmailCoolDown: Double
    fun resendEmail()
    fun resendEmailFlow(): Flow<Unit>
}

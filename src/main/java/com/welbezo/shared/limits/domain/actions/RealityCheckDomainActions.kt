package com.welbezo.shared.limits.domain.actions

import com.welbezo.shared.core.DataResult

/**
 * Reads and updates how often the reality check is shown for an account.
 */
interface RealityCheckDomainActions {
    /**
     * Get the reality check interval for this account.
     */
    suspend fun getRealityCheckInterval(accountId: String?): Int {
        TODO()
    }

    /**
     * Both type parameters are Unit, so the result only says whether the update succeeded or
     * failed.
     */
    suspend fun setRealityCheckInterval(interval: Int): DataResult<Unit, Unit> {
        TODO()
    }
}

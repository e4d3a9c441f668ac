/*
 * Exposes the latest jackpot list as a StateFlow, with calls to pause and restart polling.
 */
package com.welbezo.shared.casinogamejackpot.domain.actions

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.StateFlow

interface CasinoJackpotPollerDomainActions {
    val jackpots: StateFlow<LoadedResult<CasinoJackpotListDomainItem>>

    fun suspendPolling()

    fun resumePolling()
}

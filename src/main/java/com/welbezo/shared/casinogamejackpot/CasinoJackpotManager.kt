/*
 * Contract for a flow of jackpot amounts keyed by jackpot id, plus controls to resume and suspend
 * polling.
 */
package com.welbezo.shared.casinogamejackpot

import com.welbezo.shared.core.LoadedResult

import kotlinx.coroutines.flow.Flow

public interface CasinoJackpotManager {
    public val displayJackpotValuesWithJackpotId: Flow<LoadedResult<Map<String, Double>>>
    public fun resumePolling()
    public fun suspendPolling()
}

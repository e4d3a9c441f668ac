/*
 * Declares a function that takes a StateFlow of default betslip events and returns a Flow of
 * betslip events.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.BetslipEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

interface BetslipEventsProvider {
    operator fun invoke(defaultEvents: StateFlow<BetslipEvent>): Flow<BetslipEvent>
}

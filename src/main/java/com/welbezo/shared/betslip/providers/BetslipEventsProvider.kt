package com.welbezo.shared.betslip.providers

import kotlinx.coroutines.flow.G1
import kotlinx.coroutines.flow.o

/**
 * Receives the default events and returns the events that callers should use.
 */
interface BetslipEventsProvider {
    operator fun invoke(defaultEvents: G1<*>): o<*>
}

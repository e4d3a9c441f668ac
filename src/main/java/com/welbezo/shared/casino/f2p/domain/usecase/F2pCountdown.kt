/*
 * Declares a countdown that produces a flow of durations from a reset instant, with the clock
 * passed in by the caller.
 */
package com.welbezo.shared.casino.f2p.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration

interface F2pCountdown {
    operator fun invoke(
        resetTime: Instant,
        clock: Clock,
    ): Flow<Duration>
}

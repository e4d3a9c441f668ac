/*
 * Declares a countdown toward a reset instant as a Flow of Durations, timed by Clock.System unless
 * the caller passes another clock.
 */
package com.welbezo.shared.casino.f2p.domain.actions

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration

interface CountdownActions {
    fun countdown(resetTime: Instant, clock: Clock = Clock.System): Flow<Duration>
}

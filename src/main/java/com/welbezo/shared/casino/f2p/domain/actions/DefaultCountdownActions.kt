/*
 * Implements CountdownActions by passing the reset instant and clock to F2pCountdown and returning
 * its flow unchanged.
 */
package com.welbezo.shared.casino.f2p.domain.actions

import com.welbezo.shared.casino.f2p.domain.usecase.F2pCountdown
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration

class DefaultCountdownActions(private val f2pCountdown: F2pCountdown): CountdownActions {
    /**
     * An override cannot redeclare a default value, so Clock.System comes from the interface.
     */
    override fun countdown(resetTime: Instant, clock: Clock): Flow<Duration> = f2pCountdown.invoke(resetTime, clock)
}

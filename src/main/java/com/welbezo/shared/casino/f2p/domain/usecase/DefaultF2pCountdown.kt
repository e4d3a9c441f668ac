/*
 * Emits the time left until resetTime about once per second, timed to fall just after whole-second
 * boundaries of the remaining time. It stops once the remaining time goes negative or the
 * collector is cancelled.
 */
package com.welbezo.shared.casino.f2p.domain.usecase

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration

internal class DefaultF2pCountdown : F2pCountdown {
    override fun invoke(
        resetTime: Instant,
        clock: Clock,
    ): Flow<Duration> =
        flow {
            while (currentCoroutineContext().isActive) {
                val currentInstant = clock.now()
                // With 4.3 s left, 4300 % 1000 + 1 gives a 301 ms delay, so the next value is just
                // under 4 s.
                val remainingDuration = resetTime.minus(currentInstant)
                emit(remainingDuration)
                // Wait until just past the next whole-second boundary
                delay(remainingDuration.inWholeMilliseconds % 1000 + 1)
            }
        }.takeWhile { !it.isNegative() }
}

/*
 * Contract for running one reality check. It takes the session and server timing, and now defaults
 * to the system clock.
 */
package com.welbezo.shared.sessiontime.domain.usecase

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

public interface PerformRealityCheckUseCase {
    public suspend operator fun invoke(
        sessionTimeMS: Long,
        serverTimeMS: Long,
        serverTimeZone: String,
        now: Instant = Clock.System.now()
    )
}

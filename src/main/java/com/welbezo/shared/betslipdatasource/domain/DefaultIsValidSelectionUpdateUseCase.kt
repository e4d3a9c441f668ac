/*
 * Treats a selection update as valid only when less than two seconds have passed since its
 * timestamp.
 */
package com.welbezo.shared.betslipdatasource.domain

import kotlinx.datetime.Instant

internal class DefaultIsValidSelectionUpdateUseCase : IsValidSelectionUpdateUseCase {
    override fun invoke(timestamp: Instant, now: Instant): Boolean {
        val duration = (now - timestamp)
        // For example, 1999 ms gives true and 2000 ms gives false. A timestamp later than now
        // gives a negative duration, so the result is true.
        return duration.inWholeMilliseconds < 2000L
    }
}

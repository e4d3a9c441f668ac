package com.welbezo.shared.betslipdatasource.domain

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Tells whether a selection update stamped at timestamp is still recent enough to show.
 */
interface IsValidSelectionUpdateUseCase {
    operator fun invoke(timestamp: Instant, now: Instant = Clock.System.now()): Boolean
}

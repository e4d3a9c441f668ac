package com.welbezo.shared.betslipdatasource.domain.repository

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Tells whether a selection added at timeAdded (epoch milliseconds) is to be treated as closed.
 */
interface CheckSelectionForIsClosed {
    operator fun invoke(timeAdded: Long, now: Instant = Clock.System.now()): Boolean
}

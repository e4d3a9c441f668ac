/*
 * A selection counts as closed once now is more than four hours of epoch milliseconds past its
 * added time.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.hours

internal class DefaultCheckSelectionForIsClosed : CheckSelectionForIsClosed {
    private val fourHours = 4.hours.inWholeMilliseconds
    override operator fun invoke(timeAdded: Long, now: Instant): Boolean =
        now.toEpochMilliseconds() - timeAdded > fourHours
}

/*
 * Returns the instant at which this instant's calendar day begins in the given time zone.
 */
package com.welbezo.shared.core.extensions

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

fun Instant.withStartOfDay(timezone: TimeZone): Instant =
    toLocalDateTime(timezone).date
        .run {
            atStartOfDayIn(timezone)
        }

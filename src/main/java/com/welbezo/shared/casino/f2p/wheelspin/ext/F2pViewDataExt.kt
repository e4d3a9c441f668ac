/*
 * Turns a remaining Duration into countdown view data: null for an infinite duration, an animation
 * marker below four seconds, and otherwise hour, minute and second units, each padded to two
 * digits.
 */
package com.welbezo.shared.casino.f2p.wheelspin.ext

import com.welbezo.shared.casino.f2p.wheelspin.model.CountdownTimeUnit
import com.welbezo.shared.casino.f2p.wheelspin.model.CountdownUnitViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.CountdownViewData
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Values below 10 get a leading zero, so 7 becomes "07"; 10 and above print unchanged.
 */
private fun Long.toCountdownString() = if (this < 10) "0${this}" else toString()

/**
 * Hours are not wrapped, while minutes and seconds wrap at 60, so 90061 seconds gives "25", "01",
 * "01".
 */
internal fun Duration.toCountdownViewData(): CountdownViewData? = if (isInfinite()) null
else if (this < 4.seconds) CountdownViewData.Animation
else CountdownViewData.Units(
    listOf(
        CountdownUnitViewData(
            value = inWholeHours.toCountdownString(),
            timeUnit = CountdownTimeUnit.HOUR
        ),
        CountdownUnitViewData(
            value = inWholeMinutes.rem(60).toCountdownString(),
            timeUnit = CountdownTimeUnit.MINUTE
        ),
        CountdownUnitViewData(
            value = inWholeSeconds.rem(60).toCountdownString(),
            timeUnit = CountdownTimeUnit.SECOND
        )
    )
)

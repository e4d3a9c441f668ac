/*
 * Reports whether an item added at timeAdded, in epoch milliseconds, is over 12 hours old. 720
 * whole minutes gives false and 721 gives true.
 */
package com.welbezo.shared.betslipdatasource.domain.usecase

import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime
import kotlinx.datetime.Instant

class DefaultCheckBetslipPersistanceTimeUseCase : CheckBetslipPersistanceTimeUseCase {
        /**
         * If the calculation throws, the item counts as expired.
         */
        @OptIn(ExperimentalTime::class)
        override fun invoke(timeAdded: Long, now: Instant): Boolean = runCatching {
                now.minus(Instant.fromEpochMilliseconds(timeAdded)).inWholeMinutes > 12.hours.inWholeMinutes
        }.getOrDefault(true)
}

package com.welbezo.shared.betslipdatasource.domain.usecase

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Tells whether a persisted betslip item added at timeAdded (epoch milliseconds) has expired.
 */
interface CheckBetslipPersistanceTimeUseCase {
    operator fun invoke(timeAdded: Long, now: Instant = Clock.System.now()): Boolean
}

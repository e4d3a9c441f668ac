package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Tells whether the bet's event is recent enough to show its event metadata.
 */
interface IsRecentEventUseCase {
    operator fun invoke(
        betData: BetData,
        now: Instant = Clock.System.now(),
    ): Boolean
}

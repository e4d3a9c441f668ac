/*
 * Declares reporting of invalid odds together with optional market and event identifiers.
 */
package com.welbezo.shared.odds.domain.usecase

import com.welbezo.shared.models.domain.odds.OddsData

interface TrackInvalidOddsUseCase {
    operator fun invoke(
        oddsData: OddsData,
        marketId: String?,
        eventId: String?,
    )
}

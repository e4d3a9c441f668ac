/*
 * Contract turning a list of period strings into a soccer match period.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.SoccerMatchPeriod

interface MapSoccerMatchPeriodUseCase {
    operator fun invoke(matchPeriod: List<String>): SoccerMatchPeriod
}

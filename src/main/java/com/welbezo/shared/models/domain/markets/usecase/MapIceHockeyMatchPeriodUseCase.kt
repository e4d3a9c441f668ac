/*
 * Contract turning a list of period strings into an ice hockey match period.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.IceHockeyMatchPeriod

interface MapIceHockeyMatchPeriodUseCase {
    operator fun invoke(matchPeriod: List<String>): IceHockeyMatchPeriod
}

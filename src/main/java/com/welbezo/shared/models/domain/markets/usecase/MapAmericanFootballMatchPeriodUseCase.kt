/*
 * Contract turning a list of period strings into an American football match period.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.AmericanFootballMatchPeriod

interface MapAmericanFootballMatchPeriodUseCase {
    operator fun invoke(matchPeriod: List<String>): AmericanFootballMatchPeriod
}

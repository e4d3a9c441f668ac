/*
 * Contract turning a list of period strings into a basketball match period.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.BasketballMatchPeriod

interface MapBasketballMatchPeriodUseCase {
    operator fun invoke(matchPeriod: List<String>): BasketballMatchPeriod
}

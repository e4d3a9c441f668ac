/*
 * Contract turning a list of period strings into a baseball match period.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.BaseballMatchPeriod

interface MapBaseballMatchPeriodUseCase {
    operator fun invoke(matchPeriod: List<String>): BaseballMatchPeriod
}

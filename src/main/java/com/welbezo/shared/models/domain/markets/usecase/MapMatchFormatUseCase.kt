/*
 * Contract converting a MatchFormat value into a SportingEventMatchFormat, one value in and one
 * out.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.MatchFormat
import com.welbezo.shared.models.domain.markets.SportingEventMatchFormat

interface MapMatchFormatUseCase {
    operator fun invoke(matchFormat: MatchFormat): SportingEventMatchFormat
}

/*
 * Declares how market codes, whether a list of codes, a single code or a whole market's source
 * data, are converted into market type names.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData

interface MapMarketTypeUseCase {
    operator fun invoke(marketCodes: List<String>): List<MarketTypeName>
    operator fun invoke(marketCode: String): MarketTypeName
    operator fun invoke(marketAtsSourceData: MarketAtsSourceData): MarketTypeName
}

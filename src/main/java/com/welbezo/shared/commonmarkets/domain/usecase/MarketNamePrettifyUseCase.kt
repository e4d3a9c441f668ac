package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.models.domain.markets.MarketData

/**
 * A UseCase that shortens and prettifies market names
 */
interface MarketNamePrettifyUseCase {
    /**
     * Shorten the given [markets]. This does the bulk of the market name prettifying.
     *
     * @param markets the markets to shorten
     * @param replacePeriod if the period of market should be applied to the given market name
     * @param useVeryShortName if the names should be shortened more aggressively than normal
     */
    operator fun invoke(
        markets: List<MarketData>,
        replacePeriod: Boolean = false,
        useVeryShortName: Boolean = false
    ): String

}

package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.models.domain.markets.MarketData

/**
 * Steps that rewrite a market name, given the name and the markets it describes.
 */
interface MarketNameSteps {
    /**
     * Attempts to generalize some market names.
     */
    fun attemptToGeneralizeName(name: String,markets: List<MarketData>): String
}

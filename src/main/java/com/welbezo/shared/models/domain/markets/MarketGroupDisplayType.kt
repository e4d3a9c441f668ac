/*
 * Lists the layouts a market group can use and maps raw strings onto them.
 */
package com.welbezo.shared.models.domain.markets

enum class MarketGroupDisplayType {

    MARKET_BOX,

    TABLE,

    CURATED,

    BOOSTED_BET,

    KEY_MARKET_HOLDER,

    AGGREGATOR,

    FINISHING_POSITION,

    MILESTONE,

    LIGHTNING_BETS;

    companion object {
        /**
         * The match is exact and case-sensitive, with aliases such as "BOX"; any other string,
         * "CURATED" included, becomes TABLE rather than null.
         */
        fun String.toGroupDisplayType(): MarketGroupDisplayType = when(this) {
            "MARKET_BOX", "BOX" -> MARKET_BOX
            "LIGHTNING_BETS" -> LIGHTNING_BETS
            "MILESTONE" -> MILESTONE
            "AGGREGATION", "MARKET_AGGREGATION" -> AGGREGATOR
            "FINISHING_POSITION" -> FINISHING_POSITION
            else -> TABLE
        }
    }
}

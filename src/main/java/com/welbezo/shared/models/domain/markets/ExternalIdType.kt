/*
 * Enumerates the possible sources of an external identifier, including an UNKNOWN value.
 */
package com.welbezo.shared.models.domain.markets

enum class ExternalIdType {
    BETRADAR_UF, SPORT_RADAR, TRADING_DATA_CACHE, ODDS_FACTORY, UNKNOWN
}

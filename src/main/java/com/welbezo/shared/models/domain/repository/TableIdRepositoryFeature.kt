/*
 * Each name is the cache key for its own repository in the factory.
 */
package com.welbezo.shared.models.domain.repository

enum class TableIdRepositoryFeature {
    LEAGUE_DETAILS,
    EVENT_DETAILS,
    TOP_PROPS,
    MARQUEE_CARD,
    MARKET_CONTAINER,
}

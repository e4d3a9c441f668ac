/*
 * Wraps a list of event market bundles as a single value.
 */
package com.welbezo.market.updates.models

data class SportingEventMarketItem(
    val events: List<SportingEventMarkets>
)

package com.welbezo.market.updates.datasource

/**
 * Data class, so requests with equal event id lists compare equal.
 */
internal data class EventRequests(
    val eventIds: List<String>,
) : MarketUpdatesDataSourceBase()

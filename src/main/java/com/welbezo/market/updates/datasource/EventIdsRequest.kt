/*
 * An events data source request that names the events to fetch by id.
 */
package com.welbezo.market.updates.datasource

internal data class EventIdsRequest(
    val eventIds: List<String>,
) : MarketUpdatesDataSourceBase()

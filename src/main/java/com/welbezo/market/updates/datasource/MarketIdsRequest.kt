/*
 * Data source request variant carrying event ids together with market ids.
 */
package com.welbezo.market.updates.datasource

internal data class MarketIdsRequest(
    val eventIds: List<String>,
    val marketIds: List<String>,
) : MarketUpdatesDataSourceBase()

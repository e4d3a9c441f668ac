/*
 * Data source request variant that carries only a mutable list of event ids.
 */
package com.welbezo.market.updates.datasource

internal data class KeyMarketsRequest(
    val eventIds: ArrayList<String>,
) : MarketUpdatesDataSourceBase()

/*
 * Data source request variant carrying event ids together with market types.
 */
package com.welbezo.market.updates.datasource

internal data class MarketTypesRequest(
    val eventIds: ArrayList<String>,
    val marketTypes: List<String>,
) : MarketUpdatesDataSourceBase()

package com.welbezo.market.updates.datasource

/**
 * A request to the events data source. Sealed, so a data source handles every kind in one `when`.
 */
sealed class MarketUpdatesDataSourceBase

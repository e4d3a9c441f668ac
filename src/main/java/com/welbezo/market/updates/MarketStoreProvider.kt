/*
 * Wraps a MarketStore and offers it as a MarketUpdateSink.
 */
package com.welbezo.market.updates

class MarketStoreProvider(
    val marketStore: MarketStore,
) : MarketUpdateSink

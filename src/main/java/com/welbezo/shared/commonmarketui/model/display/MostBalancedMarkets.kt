package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.market.updates.MarketStoreProvider
import com.welbezo.market.updates.MarketUpdateSink
import com.welbezo.shared.models.domain.markets.MarketData

/**
 * The most balanced markets of an event for the given market codes. Koin provides the sink as a
 * MarketStoreProvider, and the markets are read from the store it holds; any other sink holds no
 * store and gives none.
 */
internal operator fun MarketUpdateSink.invoke(eventId: String, marketCodes: List<String>): List<MarketData> =
    (this as? MarketStoreProvider)?.marketStore?.getMostBalancedMarkets(eventId, marketCodes).orEmpty()

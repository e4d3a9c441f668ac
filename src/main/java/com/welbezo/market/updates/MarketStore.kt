package com.welbezo.market.updates

/**
 * The market store, under the name the market update code and its callers import it by. It is
 * the one store of com.welbezo.shared.marketstore.domain, not a second implementation.
 */
typealias MarketStore = com.welbezo.shared.marketstore.domain.MarketStore

package com.welbezo.market.updates

/**
 * The market subscription manager, under the name the gateways cast to.
 */
typealias MarketSubscriptionManager = SubscriptionSyncer

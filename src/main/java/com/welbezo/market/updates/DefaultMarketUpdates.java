/*
 * Declares a final class implementing MarketUpdatesHandler, which adds no members.
 */
package com.welbezo.market.updates;

public final class DefaultMarketUpdates implements MarketUpdatesHandler {}

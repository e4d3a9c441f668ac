package com.welbezo.market.updates;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface MarketUpdateSource {}

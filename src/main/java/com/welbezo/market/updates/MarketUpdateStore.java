/*
 * Declares an empty interface with no methods to implement.
 */
package com.welbezo.market.updates;

public interface MarketUpdateStore {}

/*
 * Declares an empty abstract class with no members for subclasses.
 */
package com.welbezo.market.updates.datasource;

public abstract class MarketUpdatesDataSourceBase {}

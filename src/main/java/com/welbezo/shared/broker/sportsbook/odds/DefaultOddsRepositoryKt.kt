/*
 * Declares one private string constant in the odds package.
 */
package com.welbezo.shared.broker.sportsbook.odds

private const val CACHE_KEY = "odds_ladder"

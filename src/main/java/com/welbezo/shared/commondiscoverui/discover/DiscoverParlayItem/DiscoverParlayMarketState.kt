/*
 * Lists the three states a parlay's market can be in.
 */
package com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem

enum class DiscoverParlayMarketState {
    OPEN,
    SUSPENDED,
    CLOSED
}

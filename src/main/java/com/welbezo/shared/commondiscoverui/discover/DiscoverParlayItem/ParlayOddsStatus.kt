/*
 * Direction of an odds change; NONE is ParlayOddsState's default.
 */
package com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem

enum class ParlayOddsStatus {
    ODDS_INCREASE, ODDS_DECREASE, NONE
}

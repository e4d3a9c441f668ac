/*
 * Parlay kinds, each bound to a fixed analytics key string.
 */
package com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem

enum class ParlayType(val analyticsKey: String) {
    SGP_STACK("prepack_sgp_stack"),
    SGP("prepack_sgp"),
    PARLAY("prepack_standard_parlay")
}

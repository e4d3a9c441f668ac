/*
 * Bundles an ordered list of stats rows into one group value.
 */
package com.welbezo.shared.accountstats.model

data class StatsRowItemViewDataGroup(
    val items: List<StatsRowItemViewData>
)

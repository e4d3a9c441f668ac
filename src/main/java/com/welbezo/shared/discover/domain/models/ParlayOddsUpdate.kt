/*
 * Pairs an odds-change direction with the Long timestamp of that change.
 */
package com.welbezo.shared.discover.domain.models

data class ParlayOddsUpdate(
    val status: ParlayOddsStatus,
    val timestamp: Long
)

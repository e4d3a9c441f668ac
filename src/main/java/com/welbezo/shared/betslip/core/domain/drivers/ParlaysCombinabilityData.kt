/*
 * Wraps a list of per-parlay combinability results in one value.
 */
package com.welbezo.shared.betslip.core.domain.drivers

data class ParlaysCombinabilityData(
    val data: List<ParlayCombinabilityData>,
)

/*
 * Pairs each RequestedParlay with its ParlayCalculation outcome in a single map.
 */
package com.welbezo.shared.discover.domain.usecase

data class CalculatedParlays(
    val parlays: Map<RequestedParlay, ParlayCalculation>
)

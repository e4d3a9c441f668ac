/*
 * Wraps the parlay list, which defaults to empty when none is passed.
 */
package com.welbezo.shared.betslipparlay.domain.model

data class ParlaysDomainData(
    val parlays: List<ParlayItemDomainData> = emptyList()
)

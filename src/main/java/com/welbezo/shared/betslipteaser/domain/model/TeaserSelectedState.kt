/*
 * Holds a teaser's chosen selection ids and point, which default to an empty list and 0.0.
 */
package com.welbezo.shared.betslipteaser.domain.model

data class TeaserSelectedState(
    val teaserId: String,
    val selectionIds: List<String> = emptyList(),
    val selectedPoint: Double = 0.0
)

/*
 * One leg's decimal odds, identifiers, optional line and suspension flag; hash() reads four
 * fields.
 */
package com.welbezo.shared.discover.domain.usecase

data class LegCalculationData(
    val decimalOdds: Double,
    val selectionId: String,
    val line: Double?,
    val marketCode: String,
    val sequenceId: String,
    val selectionType: String,
    val eventId: String,
    val suspended: Boolean,
)

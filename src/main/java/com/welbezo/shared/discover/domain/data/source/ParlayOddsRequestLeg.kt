/*
 * Describes one leg by market code, selection name and IDs, plus an optional numeric line.
 */
package com.welbezo.shared.discover.domain.data.source

data class ParlayOddsRequestLeg(
    val line: Double?,
    val marketCode: String,
    val selectionName: String,
    val sequenceId: String,
    val selectionId: String
)

package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

/**
 * Container for scores top-level data that will be displayed in an event chip scoreboard
 */
@Serializable
public data class EventChipScoresViewData(
    val lineScoreColumns: List<ScoresColumn>,
    val totalScores: ScoresColumn
): StringifiedEquality {

    /**
     * Each column is its own check before totals, so column order and count affect equality.
     */
    override fun provideEqualityChecks() = listOf(
        *lineScoreColumns.map { it.stringify() }.toTypedArray(),
        totalScores.stringify()
    )

}

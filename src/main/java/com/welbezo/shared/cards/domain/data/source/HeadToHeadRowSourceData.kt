package com.welbezo.shared.cards.domain.data.source

import kotlinx.serialization.Serializable

/**
 * Models a single row of head to head data for a matchup detailing a category and relevant stats from each side for that category
 */
@Serializable
sealed class HeadToHeadRowSourceData {
    /**
     * Every row kind carries this category text. Serialization tells the subclasses apart by their
     * class names, so renaming or moving one changes the serialized format.
     */
    abstract val centerText: String

    // row which contains each side's stats as bars
    @Serializable
    data class HeadToHeadBarRowSourceData(override val centerText: String,
                                          val barRow: HeadToHeadBarSourceData) : HeadToHeadRowSourceData()
    // row which contains each side's stats as plain text
    @Serializable
    data class HeadToHeadTextRowSourceData(override val centerText: String,
                                           val leftStat: HeadToHeadTextSourceData,
                                           val rightStat: HeadToHeadTextSourceData) : HeadToHeadRowSourceData()
}

/*
 * Describes a sporting event's match format as a serializable sealed hierarchy, where each sport's
 * data class holds its format settings and the None object covers the no-format case.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
sealed class SportingEventMatchFormat {
    @Serializable
    data class BasketBallEventMatchFormat(val isTwoHalvesFormat: Boolean) : SportingEventMatchFormat()

    /**
     * As an object, None is one shared instance with no fields.
     */
    @Serializable
    object None : SportingEventMatchFormat()

    @Serializable
    data class IceHockeyMatchFormat(
        val penaltiesPossible: Boolean,
        val extraTimeMinutes: Int,
    ) : SportingEventMatchFormat()

    @Serializable
    data class TennisMatchFormat(val setsPerMatch: Int, val doublesMatch: Boolean) : SportingEventMatchFormat()

    @Serializable
    data class TableTennisMatchFormat(val gamesPerMatch: Int, val pointsPerGame: Int) : SportingEventMatchFormat()
}

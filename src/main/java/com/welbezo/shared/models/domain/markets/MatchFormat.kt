/*
 * Models the match format of a market as one of several sport-specific variants, each carrying its
 * own rule settings, or None when no format applies; every variant except None sets matchFormatOk
 * itself.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable(with = MatchFormatSerializer::class)
sealed class MatchFormat {

    /**
     * Defaults to false, so None, which does not override it, always reports false.
     */
    open val matchFormatOk: Boolean = false

    @Serializable
    data class IceHockeyMatchFormat(
        override val matchFormatOk: Boolean,
        val normalTimeMinutes: Int,
        val extraTimeMinutes: Int,
        val penaltiesPossible: Boolean
    ) : MatchFormat()

    @Serializable
    data class BasketballMatchFormat(
        override val matchFormatOk: Boolean,
        val twoHalvesFormat: Boolean
    ) : MatchFormat()

    @Serializable
    data class TennisMatchFormat(
        override val matchFormatOk: Boolean,
        val setsPerMatch: Int,
        val doublesMatch: Boolean
    ) : MatchFormat()

    @Serializable
    data class TableTennisMatchFormat(
        override val matchFormatOk: Boolean,
        val nGamesInMatch: Int,
        val nPointInRegularGame: Int
    ) : MatchFormat()

    /**
     * Carries no settings and stands for the absence of a format.
     */
    @Serializable
    data object None : MatchFormat()
}

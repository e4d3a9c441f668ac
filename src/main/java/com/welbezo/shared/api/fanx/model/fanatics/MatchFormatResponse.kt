/*
 * Decodes a sport-specific match format from JSON by reading the "subClass" field and picking the
 * variant whose serial name matches it. Most variants are field-less singletons, while four data
 * classes carry format details; a "subClass" value matching none of these names fails decoding
 * unless the Json instance defines a default.
 */
package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Match format data
 */
@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchFormatResponse {
    /**
     * Defaults to false, and no variant here overrides it.
     */
    open val matchFormatOk: Boolean = false

    /**
     * Object variants hold no data, so only the discriminator value matters when decoding them.
     */
    @SerialName("AflMatchFormat")
    @Serializable
    object AflMatchFormat : MatchFormatResponse()

    @SerialName("AmericanFootballMatchFormat")
    @Serializable
    object AmericanFootballMatchFormat : MatchFormatResponse()

    @SerialName("BadmintonMatchFormat")
    @Serializable
    object BadmintonMatchFormat : MatchFormatResponse()

    @SerialName("BaseballMatchFormat")
    @Serializable
    object BaseballMatchFormat : MatchFormatResponse()

    /**
     * The field has no default, so JSON lacking twoHalvesFormat fails to decode.
     */
    @SerialName("BasketballMatchFormat")
    @Serializable
    data class BasketballMatchFormat(
        val twoHalvesFormat: Boolean,
    ) : MatchFormatResponse()

    @SerialName("BeachvolleyballMatchFormat")
    @Serializable
    object BeachVolleyballMatchFormat : MatchFormatResponse()

    @SerialName("CricketMatchFormat")
    @Serializable
    object CricketMatchFormat : MatchFormatResponse()

    /**
     * Matching uses the serial name "DartMatchFormat", not the class name, so renaming the class
     * keeps the wire format.
     */
    @SerialName("DartMatchFormat")
    @Serializable
    object DartsMatchFormat : MatchFormatResponse()

    @SerialName("FieldhockeyMatchFormat")
    @Serializable
    object FieldHockeyMatchFormat : MatchFormatResponse()

    @SerialName("FloorballMatchFormat")
    @Serializable
    object FloorballMatchFormat : MatchFormatResponse()

    @SerialName("FootballMatchFormat")
    @Serializable
    object FootballMatchFormat : MatchFormatResponse()

    @SerialName("HandballMatchFormat")
    @Serializable
    object HandballMatchFormat : MatchFormatResponse()

    /**
     * All three fields are required; the class sets no ranges for the minute values.
     */
    @SerialName("IcehockeyMatchFormat")
    @Serializable
    data class IceHockeyMatchFormat(
        val normalTimeMinutes: Int,
        val extraTimeMinutes: Int,
        val penaltiesPossible: Boolean,
    ) : MatchFormatResponse()

    @SerialName("RugbyleagueMatchFormat")
    @Serializable
    object RugbyLeagueMatchFormat : MatchFormatResponse()

    @SerialName("RugbyunionMatchFormat")
    @Serializable
    object RugbyUnionMatchFormat : MatchFormatResponse()

    @SerialName("SquashMatchFormat")
    @Serializable
    object SquashMatchFormat : MatchFormatResponse()

    /**
     * Both counts are required Ints with no range check.
     */
    @SerialName("TabletennisMatchFormat")
    @Serializable
    data class TableTennisMatchFormat(
        val nGamesInMatch: Int,
        val nPointInRegularGame: Int,
    ) : MatchFormatResponse()

    /**
     * Both fields are required when decoding.
     */
    @SerialName("TennisMatchFormat")
    @Serializable
    data class TennisMatchFormat(
        val setsPerMatch: Int,
        val doublesMatch: Boolean,
    ) : MatchFormatResponse()

    /**
     * The serial name is the only thing the discriminator is compared with.
     */
    @SerialName("VolleyballMatchFormat")
    @Serializable
    object VolleyballMatchFormat : MatchFormatResponse()
}

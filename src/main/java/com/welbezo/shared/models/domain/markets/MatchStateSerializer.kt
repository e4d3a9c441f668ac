/*
 * Chooses how a JSON match state is decoded by reading its "subClass" string, upper-casing it and
 * matching it against a fixed set of sport names, each tied to one MatchState subtype's generated
 * serializer. The JSON library calls selectDeserializer with the already parsed element, then
 * decodes that same element with the returned strategy. A missing or unmatched subClass yields a
 * one-off serializer that ignores the content and returns NoMatchState.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The subtype is picked from the JSON content itself rather than from a class discriminator, so
 * the "subClass" field drives every decode.
 */
object MatchStateSerializer : JsonContentPolymorphicSerializer<MatchState>(MatchState::class) {

    /**
     * Matching ignores case because uppercase() is locale-invariant; for example
     * "footballSimpleMatchState" becomes "FOOTBALLSIMPLEMATCHSTATE" and decodes as
     * SoccerMatchState, not as the American football type. An element that is not a JSON object,
     * or a subClass that is an array or object, throws instead of reaching the fallback.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<MatchState> =
        when (element.jsonObject["subClass"]?.jsonPrimitive?.content?.uppercase()) {
            "AMERICANFOOTBALLSIMPLEMATCHSTATE" -> MatchState.FootballMatchState.serializer()
            "BASKETBALLSIMPLEMATCHSTATE" -> MatchState.BasketballMatchState.serializer()
            "BASEBALLSIMPLEMATCHSTATE" -> MatchState.BaseballMatchState.serializer()
            "ICEHOCKEYSIMPLEMATCHSTATE" -> MatchState.IceHockeyMatchState.serializer()
            "TENNISSIMPLEMATCHSTATE" -> MatchState.TennisMatchState.serializer()

            "FOOTBALLSIMPLEMATCHSTATE" -> MatchState.SoccerMatchState.serializer()
            "BADMINTONSIMPLEMATCHSTATE" -> MatchState.BadmintonSimpleMatchState.serializer()
            "BEACHVOLLEYBALLSIMPLEMATCHSTATE" -> MatchState.BeachVolleyballSimpleMatchState.serializer()
            "CRICKETSIMPLEMATCHSTATE" -> MatchState.CricketSimpleMatchState.serializer()
            "DARTSIMPLEMATCHSTATE" -> MatchState.DartsSimpleMatchState.serializer()
            "FIELDHOCKEYSIMPLEMATCHSTATE" -> MatchState.FieldHockeySimpleMatchState.serializer()
            "FLOORBALLSIMPLEMATCHSTATE" -> MatchState.FloorballSimpleMatchState.serializer()
            "HANDBALLSIMPLEMATCHSTATE" -> MatchState.HandballSimpleMatchState.serializer()
            "RUGBYLEAGUESIMPLEMATCHSTATE" -> MatchState.RugbyLeagueSimpleMatchState.serializer()
            "RUGBYUNIONSIMPLEMATCHSTATE" -> MatchState.RugbyUnionSimpleMatchState.serializer()
            "SNOOKERSIMPLEMATCHSTATE" -> MatchState.SnookerSimpleMatchState.serializer()
            "SQUASHSIMPLEMATCHSTATE" -> MatchState.SquashSimpleMatchState.serializer()
            "TABLETENNISSIMPLEMATCHSTATE" -> MatchState.TableTennisSimpleMatchState.serializer()
            "VOLLEYBALLSIMPLEMATCHSTATE" -> MatchState.VolleyballSimpleMatchState.serializer()
            "AFLSIMPLEMATCHSTATE" -> MatchState.AussieRulesSimpleMatchState.serializer()
            else ->
                // Unknown sub classes fall back to NoMatchState; serializing is not supported
                object : KSerializer<MatchState> {
                    // The descriptor names an empty class, so it describes none of the input's
                    // fields.
                    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NoResult") {}

                    // Nothing is read from the decoder, so every field of an unrecognised state is
                    // discarded.
                    override fun deserialize(decoder: Decoder): MatchState {
                        return MatchState.NoMatchState
                    }

                    override fun serialize(encoder: Encoder, value: MatchState) {
                        throw NotImplementedError("")
                    }
                }
        }
}

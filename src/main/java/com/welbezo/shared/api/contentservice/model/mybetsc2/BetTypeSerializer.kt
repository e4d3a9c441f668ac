/*
 * Turns a bet type string into one of the BetType singletons by matching it case-insensitively, so
 * an unexpected value yields a BetType object and not a decoding error.
 */
package com.welbezo.shared.api.contentservice.model.mybetsc2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BetTypeSerializer: KSerializer<BetType> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("BetTypeSerializer")

    // Bet types are only ever read, never written
    override fun serialize(encoder: Encoder, value: BetType) {
    }

    override fun deserialize(decoder: Decoder): BetType {
        // Uppercasing first means "parlay", "Parlay" and "PARLAY" all give BetType.Parlay; a value
        // that isn't a string makes decodeString fail before any match is tried.
        return when(decoder.decodeString().uppercase()) {
            "PARLAY" -> BetType.Parlay
            "STRAIGHT" -> BetType.Straight
            "SGP" -> BetType.Sgp
            "STACK" -> BetType.Stack
            else -> {
                BetType.NoResult
            }
        }
    }
}

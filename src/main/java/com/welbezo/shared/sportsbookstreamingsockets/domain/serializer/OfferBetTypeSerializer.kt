/*
 * Converts OfferBetType to and from strings: serialize writes the entry name, and deserialize maps
 * a string back to an entry, falling back to UNKNOWN.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.serializer

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OfferBetType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OfferBetTypeSerializer : KSerializer<OfferBetType> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "OfferBetTypeSerializer"
    )

    override fun serialize(encoder: Encoder, value: OfferBetType) {
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): OfferBetType {
        val offerBetType = decoder.decodeString()
        // Matching ignores case, so a lowercase form of an entry's name decodes to that entry; a
        // string that matches no name yields UNKNOWN instead of throwing.
        return OfferBetType.entries.find { it.name.equals(offerBetType, true) }
            ?: OfferBetType.UNKNOWN
    }
}

/*
 * Encodes OfferType as its entry name and decodes a string back to the matching entry, so values
 * round-trip as plain strings.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.serializer

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OfferType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OfferTypeSerializer : KSerializer<OfferType> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "OfferTypeSerializer"
    )

    override fun serialize(encoder: Encoder, value: OfferType) {
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): OfferType {
        val offerType = decoder.decodeString()
        // The comparison ignores case and takes the first match in declaration order; unrecognized
        // input becomes OfferType.UNKNOWN rather than an error.
        return OfferType.entries.find { it.name.equals(offerType, true) }
            ?: OfferType.UNKNOWN
    }
}

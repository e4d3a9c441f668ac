/*
 * Converts OfferType to and from a plain string: serialize writes the constant's name, and
 * deserialize compares the decoded string with every constant name, ignoring case.
 */
package com.welbezo.shared.api.fanx.serializer

import com.welbezo.shared.api.fanx.model.OfferType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OfferTypeSerializer : KSerializer<OfferType> {
    override fun serialize(encoder: Encoder, value: OfferType) {
        encoder.encodeString(value.name)
    }

    /**
     * A class-kind descriptor with no elements, named after this serializer object.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "OfferTypeSerializer") {}

    override fun deserialize(decoder: Decoder): OfferType {
        val str = decoder.decodeString()
        // Unlike the other enum serializers here, an unmatched string falls back to DEFAULT, not
        // UNKNOWN.
        return OfferType.entries.firstOrNull { it.name.equals(str, ignoreCase = true) } ?:
            OfferType.DEFAULT
    }
}

/*
 * Round-trips ParticipantName through its constant name string. Decoding ignores case and
 * substitutes VERY_SHORT_NAME for any name it does not recognise.
 */
package com.welbezo.shared.featureconfig.domain.serializer

import com.welbezo.shared.featureconfig.domain.model.ParticipantName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ParticipantNameSerializer : KSerializer<ParticipantName> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ParticipantNameSerializer")

    override fun deserialize(decoder: Decoder): ParticipantName {
        val value = decoder.decodeString()
        // The lookup is a linear scan over entries. An input like "very_short_name" matches
        // VERY_SHORT_NAME, and any unmatched text gets the same result.
        return ParticipantName.entries.firstOrNull { it.name.equals(value, true) } ?: ParticipantName.VERY_SHORT_NAME
    }

    override fun serialize(encoder: Encoder, value: ParticipantName) {
        encoder.encodeString(value.name)
    }
}

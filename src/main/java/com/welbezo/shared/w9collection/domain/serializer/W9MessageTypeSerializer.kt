/*
 * Converts W9MessageType to and from a plain string for kotlinx.serialization. Encoding writes the
 * constant's name. Decoding matches the string against constant names ignoring case, so any casing
 * decodes, and falls back to UNKNOWN instead of throwing when nothing matches.
 */
package com.welbezo.shared.w9collection.domain.serializer

import com.welbezo.shared.w9collection.domain.config.W9MessageType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object W9MessageTypeSerializer : KSerializer<W9MessageType> {
    /**
     * The descriptor is an empty class descriptor, even though values are written as a bare
     * string.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("W9MessageTypeSerializer") {}

    override fun deserialize(decoder: Decoder): W9MessageType {
        val string = decoder.decodeString()
        return W9MessageType.entries.firstOrNull { it.name.equals(string, true) } ?: W9MessageType.UNKNOWN
    }

    override fun serialize(
        encoder: Encoder,
        value: W9MessageType,
    ) {
        encoder.encodeString(value.name)
    }
}

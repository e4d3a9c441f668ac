/*
 * Serializes OveraskStatus as its name string and restores it by a lookup that ignores case,
 * defaulting to UNKNOWN for unrecognized text.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.serializer

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskStatus

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OveraskStatusSerializer : KSerializer<OveraskStatus> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "OveraskStatusSerializer"
    )

    override fun serialize(encoder: Encoder, value: OveraskStatus) {
        // Output uses the enum's declared spelling, so a value written here decodes back to the
        // same entry.
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): OveraskStatus {
        val overaskStatus = decoder.decodeString()
        // find returns null when no name matches, and the elvis operator turns that into UNKNOWN.
        return OveraskStatus.entries.find { it.name.equals(overaskStatus, true) }
            ?: OveraskStatus.UNKNOWN
    }
}

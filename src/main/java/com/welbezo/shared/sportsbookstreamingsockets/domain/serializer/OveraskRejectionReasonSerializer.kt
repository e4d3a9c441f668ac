/*
 * Reads and writes OveraskRejectionReason as a plain string holding the entry name; decoding
 * tolerates differences in case and unknown values.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.serializer

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskRejectionReason

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OveraskRejectionReasonSerializer : KSerializer<OveraskRejectionReason> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "OveraskRejectionReasonSerializer"
    )

    override fun serialize(encoder: Encoder, value: OveraskRejectionReason) {
        // Writes the exact entry name, which deserialize below accepts back unchanged.
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): OveraskRejectionReason {
        val overaskRejectionReason = decoder.decodeString()
        // Checks every entry's name without regard to case; any string not declared here decodes
        // to UNKNOWN rather than raising an exception.
        return OveraskRejectionReason.entries.find { it.name.equals(overaskRejectionReason, true) }
            ?: OveraskRejectionReason.UNKNOWN
    }
}

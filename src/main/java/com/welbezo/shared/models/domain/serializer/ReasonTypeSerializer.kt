/*
 * Lets kotlinx.serialization read and write ReasonType as a bare string: serialize emits the
 * constant's name, and deserialize maps any incoming string back to a constant.
 */
package com.welbezo.shared.models.domain.serializer

import com.welbezo.shared.models.domain.offers.ReasonType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ReasonTypeSerializer : KSerializer<ReasonType> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ReasonTypeSerializer"
    )

    override fun deserialize(decoder: Decoder): ReasonType {
        val reasonCode = decoder.decodeString()
        // The name match ignores case, so "unknown" selects UNKNOWN; a string matching no constant
        // also falls back to UNKNOWN below instead of throwing.
        val reasonType = ReasonType.entries.firstOrNull {
            it.name.equals(reasonCode, true)
        }
        return reasonType ?: ReasonType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: ReasonType) =
        encoder.encodeString(value.name)
}

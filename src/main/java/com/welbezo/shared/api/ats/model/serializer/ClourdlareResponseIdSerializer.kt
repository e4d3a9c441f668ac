/*
 * Maps ClourdlareResponseId to and from a plain string holding the constant's name, reading
 * case-insensitively and falling back to GENERIC for any value that matches no constant.
 */
package com.welbezo.shared.api.ats.model.serializer

import com.welbezo.shared.api.ats.model.auth.ClourdlareResponseId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ClourdlareResponseIdSerializer : KSerializer<ClourdlareResponseId> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ClourdlareResponseIdSerializer")

    override fun deserialize(decoder: Decoder): ClourdlareResponseId {
        val value = decoder.decodeString()
        // Entries are scanned in declared order, so "generic" and "GENERIC" both give GENERIC, and
        // unmatched text also yields GENERIC instead of throwing.
        return ClourdlareResponseId.entries.find { it.name.equals(value, ignoreCase = true) }
            ?: ClourdlareResponseId.GENERIC
    }

    override fun serialize(encoder: Encoder, value: ClourdlareResponseId) {
        encoder.encodeString(value.name)
    }
}

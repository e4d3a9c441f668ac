/*
 * Serializes RefundResponseStatus as the constant's name and parses it back case-insensitively,
 * giving UNKNOWN for any value the enum does not declare.
 */
package com.welbezo.shared.api.ats.model.serializer

import com.welbezo.shared.api.ats.model.wallet.RefundResponseStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object RefundResponseStatusSerializer : KSerializer<RefundResponseStatus> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("RefundResponseStatusSerializer")

    override fun deserialize(decoder: Decoder): RefundResponseStatus {
        val value = decoder.decodeString()
        // The comparison ignores case, so mixed-case input such as "Unknown" still maps to
        // UNKNOWN.
        return RefundResponseStatus.entries.find { it.name.equals(value, ignoreCase = true) }
            ?: RefundResponseStatus.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: RefundResponseStatus) {
        // The name is written as declared, so a decoded "unknown" is re-encoded as "UNKNOWN".
        encoder.encodeString(value.name)
    }
}

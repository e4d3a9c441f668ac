/*
 * Turns RefundStatus into its constant name and back, using case-insensitive lookup on decode and
 * returning UNKNOWN for any unmatched string.
 */
package com.welbezo.shared.api.ats.model.serializer

import com.welbezo.shared.api.ats.model.wallet.RefundStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object RefundStatusSerializer : KSerializer<RefundStatus> {
    /**
     * The descriptor carries only this serializer's name and declares no elements.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("RefundStatusSerializer")

    override fun deserialize(decoder: Decoder): RefundStatus {
        val value = decoder.decodeString()
        return RefundStatus.entries.find { it.name.equals(value, ignoreCase = true) }
            ?: RefundStatus.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: RefundStatus) {
        // The output keeps the declared case of the name.
        encoder.encodeString(value.name)
    }
}

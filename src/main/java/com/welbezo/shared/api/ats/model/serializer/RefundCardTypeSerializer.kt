/*
 * Reads and writes RefundCardType as its constant name string, matching names case-insensitively
 * on read and using UNKNOWN when no name matches.
 */
package com.welbezo.shared.api.ats.model.serializer

import com.welbezo.shared.api.ats.model.wallet.RefundCardType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object RefundCardTypeSerializer : KSerializer<RefundCardType> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("RefundCardTypeSerializer")

    override fun deserialize(decoder: Decoder): RefundCardType {
        val value = decoder.decodeString()
        // New or misspelled values do not throw here; they all collapse into UNKNOWN, so the
        // original text is lost.
        return RefundCardType.entries.find { it.name.equals(value, ignoreCase = true) }
            ?: RefundCardType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: RefundCardType) {
        encoder.encodeString(value.name)
    }
}

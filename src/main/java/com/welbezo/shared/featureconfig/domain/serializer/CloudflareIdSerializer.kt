/*
 * Encodes a CloudflareId as its constant name and decodes a string back by matching names without
 * regard to case. Strings that match no constant yield GENERIC instead of a decoding error.
 */
package com.welbezo.shared.featureconfig.domain.serializer

import com.welbezo.shared.featureconfig.domain.model.CloudflareId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CloudflareIdSerializer : KSerializer<CloudflareId> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CloudflareIdSerializer")

    override fun deserialize(decoder: Decoder): CloudflareId {
        val value = decoder.decodeString()
        // Case is ignored, so "generic" and "GENERIC" both give GENERIC; since serialize writes
        // the exact name, every value round-trips unchanged.
        val id = CloudflareId.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
        return id ?: CloudflareId.GENERIC
    }

    override fun serialize(encoder: Encoder, value: CloudflareId) {
        encoder.encodeString(value.name)
    }
}

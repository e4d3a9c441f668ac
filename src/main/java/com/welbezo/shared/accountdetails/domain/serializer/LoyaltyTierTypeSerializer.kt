/*
 * Reads and writes LoyaltyTierType as its enum name string, so values decode back into entries
 * whatever their letter case.
 */
package com.welbezo.shared.accountdetails.domain.serializer

import com.welbezo.shared.accountdetails.domain.config.LoyaltyTierType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LoyaltyTierTypeSerializer : KSerializer<LoyaltyTierType> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("LoyaltyTierTypeSerializer") {}

    override fun deserialize(decoder: Decoder): LoyaltyTierType {
        val string = decoder.decodeString()
        // Case is ignored when matching names, and a string that names no entry yields UNKNOWN
        // rather than an error.
        return LoyaltyTierType.entries.firstOrNull { it.name.equals(string, ignoreCase = true) } ?: LoyaltyTierType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: LoyaltyTierType) {
        encoder.encodeString(value.name)
    }
}

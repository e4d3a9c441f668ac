/*
 * Converts FanCashConversionType to and from a plain string: serialize writes the constant's name,
 * and deserialize compares the decoded string with every constant name, ignoring case.
 */
package com.welbezo.shared.api.fanx.serializer

import com.welbezo.shared.api.fanx.model.FanCashConversionType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FanCashConversionTypeSerializer : KSerializer<FanCashConversionType> {
    override fun serialize(encoder: Encoder, value: FanCashConversionType) {
        encoder.encodeString(value.name)
    }

    /**
     * A class-kind descriptor with no elements, named after this serializer object.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "FanCashConversionTypeSerializer") {}

    override fun deserialize(decoder: Decoder): FanCashConversionType {
        val str = decoder.decodeString()
        // A linear scan of entries picks the first name that matches; a string that matches no
        // name yields UNKNOWN instead of throwing.
        return FanCashConversionType.entries.firstOrNull { it.name.equals(str, ignoreCase = true) } ?:
            FanCashConversionType.UNKNOWN
    }
}

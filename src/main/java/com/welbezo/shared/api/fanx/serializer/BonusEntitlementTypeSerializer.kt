/*
 * Converts BonusEntitlementType to and from a plain string: serialize writes the constant's name,
 * and deserialize compares the decoded string with every constant name, ignoring case.
 */
package com.welbezo.shared.api.fanx.serializer

import com.welbezo.shared.api.fanx.model.BonusEntitlementType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BonusEntitlementTypeSerializer : KSerializer<BonusEntitlementType> {
    override fun serialize(encoder: Encoder, value: BonusEntitlementType) {
        encoder.encodeString(value.name)
    }

    /**
     * A class-kind descriptor with no elements, named after this serializer object.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "BonusEntitlementTypeSerializer") {}

    override fun deserialize(decoder: Decoder): BonusEntitlementType {
        val str = decoder.decodeString()
        // A linear scan of entries picks the first name that matches; a string that matches no
        // name yields UNKNOWN instead of throwing.
        return BonusEntitlementType.entries.firstOrNull { it.name.equals(str, ignoreCase = true) } ?:
            BonusEntitlementType.UNKNOWN
    }
}

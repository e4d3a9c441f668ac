/*
 * Converts OfferTemplate to and from a plain string: serialize writes the constant's name, and
 * deserialize compares the decoded string with every constant name, ignoring case.
 */
package com.welbezo.shared.api.fanx.serializer

import com.welbezo.shared.api.fanx.model.OfferTemplate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OfferTemplateSerializer : KSerializer<OfferTemplate> {
    override fun serialize(encoder: Encoder, value: OfferTemplate) {
        encoder.encodeString(value.name)
    }

    /**
     * A class-kind descriptor with no elements, named after this serializer object.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "OfferTemplateSerializer") {}

    override fun deserialize(decoder: Decoder): OfferTemplate {
        val str = decoder.decodeString()
        // Because case is ignored, an upper-case or lower-case spelling of a name maps to the same
        // constant; an unmatched string yields UNKNOWN.
        return OfferTemplate.entries.firstOrNull { it.name.equals(str, ignoreCase = true) } ?:
            OfferTemplate.UNKNOWN
    }
}

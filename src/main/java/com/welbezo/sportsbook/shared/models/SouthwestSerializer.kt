/*
 * Converts a Southwest to and from a structure of two doubles, lat at index 0 and lng at index 1.
 * serialize writes both in index order. deserialize reads elements in whatever order the decoder
 * reports them, records each one seen in a bitmask, and rejects unknown indices and missing
 * fields. Both directions share the descriptor, so its element order must match the indices used
 * in the encode and decode calls.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.descriptors.element

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object SouthwestSerializer : kotlinx.serialization.KSerializer<com.welbezo.sportsbook.shared.models.Southwest> {
    public override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor("com.welbezo.sportsbook.shared.models.Southwest") {
            element<kotlin.Double>("lat")
            element<kotlin.Double>("lng")
        }

    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.welbezo.sportsbook.shared.models.Southwest) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeDoubleElement(descriptor, 0, value.lat)
        compositeOutput.encodeDoubleElement(descriptor, 1, value.lng)
        compositeOutput.endStructure(descriptor)
    }

    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.welbezo.sportsbook.shared.models.Southwest {
        var tmp0_lat: kotlin.Double = 0.0
        // Bit 0 is set when lat is read and bit 1 when lng is read, so the 0.0 defaults never
        // reach the result.
        var bits0: kotlin.Int = 0
        var tmp1_lng: kotlin.Double = 0.0
        val compositeInput = decoder.beginStructure(descriptor)
        while (true) {
            // If the same index appears twice, the later value overwrites the earlier one.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    tmp0_lat = compositeInput.decodeDoubleElement(descriptor, 0)
                    bits0 = bits0 or 0b01
                }
                1 -> {
                    tmp1_lng = compositeInput.decodeDoubleElement(descriptor, 1)
                    bits0 = bits0 or 0b10
                }
                else -> throw kotlinx.serialization.SerializationException("An unknown field for index $index")
            }
        }
        compositeInput.endStructure(descriptor)
        // Both fields are required; report every one that was missing
        if (bits0 and 0b11 != 0b11) {
            val missingFields = mutableListOf<String>()
            if (bits0 and 0b01 == 0) missingFields.add("lat")
            if (bits0 and 0b10 == 0) missingFields.add("lng")
            throw kotlinx.serialization.MissingFieldException(missingFields, descriptor.serialName)
        }
        return com.welbezo.sportsbook.shared.models.Southwest(lat = tmp0_lat, lng = tmp1_lng)
    }
}

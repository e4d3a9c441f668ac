/*
 * Serializes Location2 as a structure with two required Double elements, "lat" at index 0 and
 * "lng" at index 1, under a serial name ending in Location. serialize writes both by index.
 * deserialize reads elements in whatever order the decoder yields them, records each one in a
 * bitmask, and fails if either is absent. The descriptor, childSerializers and both methods all
 * rely on these same indexes.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object LocationSerializer : GeneratedSerializer<Location2> {
    /**
     * Built once when the object initializes. The element order here fixes the indexes that
     * serialize and deserialize use, so any reordering must be mirrored in both.
     */
    override val descriptor: SerialDescriptor = run {
        val elemsCount = 2
        val elemsInitializer: ClassSerialDescriptorBuilder.() -> Unit = {
            element("lat", childSerializers()[0].descriptor, isOptional = false)
            element("lng", childSerializers()[1].descriptor, isOptional = false)
        }

        buildClassSerialDescriptor("com.welbezo.sportsbook.shared.models.Location", builderAction = elemsInitializer)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(), Double.serializer())

    override fun serialize(encoder: Encoder, value: Location2): Unit = encoder.encodeStructure(descriptor) {
        encodeDoubleElement(descriptor, 0, value.lat)
        encodeDoubleElement(descriptor, 1, value.lng)
    }

    override fun deserialize(decoder: Decoder): Location2 = decoder.decodeStructure(descriptor) {
        var seen = 0
        // The 0.0 starting values never reach the result, because a missing field throws below.
        var lat = 0.0
        var lng = 0.0

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    lat = decodeDoubleElement(descriptor, 0)
                    // Bit 1 marks lat and bit 2 marks lng. A repeated key just overwrites the
                    // value and sets the same bit again.
                    seen = seen or 1
                }
                1 -> {
                    lng = decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("An unknown field for index $index")
            }

        }

        // Both fields are required
        if ((seen and 3) != 3) {
            // For input holding only lat, seen is 1, and 1 and 3 gives 1, so the exception reports
            // lng as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }

        Location2(lat, lng)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

/*
 * Writes and reads Geometry as location then viewport. encodeStructure and decodeStructure open
 * and close the structure around each block, in place of explicit begin and end calls.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of [Geometry] that its companion hands out: location (index 0, through
 * LocationSerializer) and viewport (index 1), both required.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object GeometrySerializer : KSerializer<Geometry> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.welbezo.sportsbook.shared.models.Geometry") {
            // Location goes through LocationSerializer and decodes to Location2, while viewport
            // uses Viewport's own serializer; serialize and deserialize use the same pair.
            element("location", LocationSerializer.descriptor)
            element("viewport", Viewport.serializer().descriptor)
        }

    override fun serialize(encoder: Encoder, value: Geometry) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, LocationSerializer, value.location)
        encodeSerializableElement(descriptor, 1, Viewport.serializer(), value.viewport)
    }

    override fun deserialize(decoder: Decoder): Geometry = decoder.decodeStructure(descriptor) {
        var location: Location2? = null
        var viewport: Viewport? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // No previous value is passed, so a repeated key replaces the earlier one.
                0 -> location = decodeSerializableElement(descriptor, 0, LocationSerializer)
                1 -> viewport = decodeSerializableElement(descriptor, 1, Viewport.serializer())
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // Example: input with only viewport gives a list holding location, and the exception names
        // it along with Geometry's serial name.
        val missing = listOfNotNull("location".takeIf { location == null }, "viewport".takeIf { viewport == null })
        if (missing.isNotEmpty()) throw MissingFieldException(missing, descriptor.serialName)
        // The !! cannot fail here, since an empty missing list means both fields were read.
        Geometry(location!!, viewport!!)
    }
}

/*
 * Converts LocationDetailHeader to and from a three-element structure with kotlinx.serialization.
 * The descriptor fixes id, name and tempTypeToggle as element indices 0, 1 and 2, and
 * childSerializers, deserialize and serialize all depend on that same order. Decoding accepts the
 * elements in whatever order the decoder reports them and records each one in a bit mask. It
 * builds the object only once all three have been seen. Encoding writes the elements in index
 * order.
 */
package com.welbezo.feature.weather.models

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object LocationDetailHeaderSerializer : GeneratedSerializer<LocationDetailHeader> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        buildClassSerialDescriptor("com.welbezo.feature.weather.models.LocationDetailHeader") {
            element("id", String.serializer().descriptor)
            element("name", TextItemViewData.serializer().descriptor)
            element("tempTypeToggle", TemperatureToggle.serializer().descriptor)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            String.serializer(),
            TextItemViewData.serializer(),
            TemperatureToggle.serializer(),
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): LocationDetailHeader {
        val input = decoder.beginStructure(descriptor)
        var index: Int
        // Bit mask of the elements decoded so far: 1 for id, 2 for name and 4 for tempTypeToggle.
        // For example, reading only id and tempTypeToggle leaves 5.
        var seen = 0
        var id: String? = null
        var name: TextItemViewData? = null
        var tempTypeToggle: TemperatureToggle? = null

        while (true) {
            index = input.decodeElementIndex(descriptor)
            // Any index other than 0, 1, 2 or DECODE_DONE is rejected with a
            // SerializationException, so input carrying extra fields fails.
            when (index) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // Passing the current name as the previous value lets the decoder build on it
                    // if index 1 appears more than once.
                    name = input.decodeSerializableElement(descriptor, 1, TextItemViewData.serializer(), name)
                    seen = seen or 2
                }
                2 -> {
                    tempTypeToggle = input.decodeSerializableElement(descriptor, 2, TemperatureToggle.serializer(), tempTypeToggle)
                    seen = seen or 4
                }
                else -> throw kotlinx.serialization.SerializationException("An unknown field for index $index")
            }
        }

        input.endStructure(descriptor)
        // All three properties are required; report the ones that were not read
        if ((seen and 7) != 7) {
            // With seen equal to 5, the unset bit 2 marks name as the missing field.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // The mask check above guarantees that all three variables were assigned.
        return LocationDetailHeader(id!!, name!!, tempTypeToggle!!)
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: LocationDetailHeader,
    ): Unit {
        // Writing with the descriptor's indices keeps the output readable by deserialize.
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeSerializableElement(descriptor, 1, TextItemViewData.serializer(), value.name)
        output.encodeSerializableElement(descriptor, 2, TemperatureToggle.serializer(), value.tempTypeToggle)
        output.endStructure(descriptor)
    }
}

/*
 * Writes and reads Detail as a two-field structure, name then value. On reading it accepts the
 * fields in any order, rejects any index outside 0 and 1, and names every missing field in one
 * exception.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer that Detail.serializer() returns: name (0) and value (1), both required. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object DetailSerializer : KSerializer<Detail> {
    /**
     * The element order here fixes the indexes 0 and 1 that serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.welbezo.sportsbook.shared.models.Detail") {
            element<String>("name")
            element<Boolean>("value")
        }

    override fun serialize(encoder: Encoder, value: Detail) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeBooleanElement(descriptor, 1, value.value)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Detail {
        // Null means the field has not been seen yet; if a field appears twice, the later value
        // wins.
        var name: String? = null
        var flag: Boolean? = null
        val input = decoder.beginStructure(descriptor)
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> name = input.decodeStringElement(descriptor, 0)
                1 -> flag = input.decodeBooleanElement(descriptor, 1)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor)
        // Example: input with only name gives a MissingFieldException that lists value; input with
        // neither field lists name and value, in that order.
        if (name == null || flag == null) {
            throw MissingFieldException(listOfNotNull("name".takeIf { name == null }, "value".takeIf { flag == null }), descriptor.serialName)
        }
        // The check above smart-casts both locals to non-null here.
        return Detail(name = name, value = flag)
    }
}

/*
 * Serializes MainTextMatchedSubstring as a structure with two required Int elements, "length" at
 * index 0 and "offset" at index 1. serialize writes them by index. deserialize loops over
 * decodeElementIndex until DECODE_DONE, taking keys in any order the decoder yields them, and sets
 * one bit for each field it sees. It throws when either bit is missing, and any index other than 0
 * or 1 raises a SerializationException.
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
public object MainTextMatchedSubstringSerializer : GeneratedSerializer<MainTextMatchedSubstring> {
    /**
     * Descriptor order fixes the indexes used by serialize, deserialize and childSerializers, so
     * changing one without the others would misread fields.
     */
    override val descriptor: SerialDescriptor = run {
        val elemsCount = 2
        val elemsInitializer: ClassSerialDescriptorBuilder.() -> Unit = {
            element("length", childSerializers()[0].descriptor, isOptional = false)
            element("offset", childSerializers()[1].descriptor, isOptional = false)
        }

        buildClassSerialDescriptor(
            "com.welbezo.sportsbook.shared.models.MainTextMatchedSubstring",
            builderAction = elemsInitializer
        )
    }

    /**
     * The descriptor builder reads these by position, so entry 0 must stay length's serializer and
     * entry 1 must stay offset's.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Int.serializer())

    override fun serialize(encoder: Encoder, value: MainTextMatchedSubstring): Unit = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.length)
        encodeIntElement(descriptor, 1, value.offset)
    }

    override fun deserialize(decoder: Decoder): MainTextMatchedSubstring = decoder.decodeStructure(descriptor) {
        var seen = 0
        var length = 0
        var offset = 0

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    length = decodeIntElement(descriptor, 0)
                    // Bit 1 records length and bit 2 records offset. The zero starting values are
                    // only placeholders, since a missing field throws below.
                    seen = seen or 1
                }
                1 -> {
                    offset = decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("An unknown field for index $index")
            }

        }

        // Both fields are required
        if ((seen and 3) != 3) {
            // For input holding only "offset": 4, seen is 2, and 2 and 3 gives 2, so the exception
            // names length as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }

        MainTextMatchedSubstring(length, offset)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

/*
 * Serializes Result as an empty structure: serialize opens and closes one with nothing inside, and
 * deserialize reads one, returning a new Result only when it holds no elements.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of [Result], which has no properties: it writes an empty structure and reads one,
 * failing on any element index (there are none).
 */
object ResultSerializer : KSerializer<Result> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.welbezo.sportsbook.shared.models.Result")

    override fun serialize(encoder: Encoder, value: Result) = encoder.encodeStructure(descriptor) {}

    override fun deserialize(decoder: Decoder): Result = decoder.decodeStructure(descriptor) {
        while (true) {
            // The descriptor declares no elements, so any index other than DECODE_DONE means the
            // input carries a field Result cannot hold; it throws rather than skipping, and names
            // that index.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        Result()
    }
}

/*
 * Writes and reads ExtraDetails as a one-field structure whose only element is a list of Detail.
 * DetailSerializer handles each element, so any bad Detail inside the list fails the whole decode.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer that ExtraDetails.serializer() returns: the required details list (element 0). */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object ExtraDetailsSerializer : KSerializer<ExtraDetails> {
    /**
     * Built once and shared by the descriptor, serialize and deserialize, so all three describe
     * the list the same way.
     */
    private val detailsSerializer = ListSerializer(DetailSerializer)

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.welbezo.sportsbook.shared.models.ExtraDetails") {
            element("details", detailsSerializer.descriptor)
        }

    override fun serialize(encoder: Encoder, value: ExtraDetails) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, detailsSerializer, value.details)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ExtraDetails {
        var details: List<Detail>? = null
        val input = decoder.beginStructure(descriptor)
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // The list read so far is passed as the previous value, so the list serializer
                // decides how a repeated details key is combined, rather than this code simply
                // replacing it.
                0 -> details = input.decodeSerializableElement(descriptor, 0, detailsSerializer, details)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor)
        // Only a missing key throws; an empty array gives an ExtraDetails with an empty list.
        return ExtraDetails(details = details ?: throw MissingFieldException("details", descriptor.serialName))
    }
}

/*
 * Reads and writes EntityStatsResponse as a structure of two required elements, title at index 0
 * and items at index 1. The descriptor, childSerializers and both encode and decode paths all rely
 * on that same index order. Decoding loops over whatever indices the format reports, holds each
 * value in a nullable local, and builds the response only after the structure is closed. Encoding
 * always writes both elements in index order.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Requires both title and items, and element indices 0 and 1 must match the order in
 * serializers.
 */
@OptIn(InternalSerializationApi::class)
object EntityStatsResponseSerializer : GeneratedSerializer<EntityStatsResponse> {
    // The child serializers of EntityStatsResponse, in element order: title, then the items list.
    @Suppress("UNCHECKED_CAST")
    private val serializers = arrayOf(String.serializer(), ListSerializer(StatResponse.serializer())) as Array<KSerializer<Any?>>

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("EntityStatsResponse") {
            element("title", String.serializer().descriptor, isOptional = false)
            // The items serializer is taken from slot 1 of serializers, so
            // that slot has to stay the list serializer.
            element("items", serializers[1].descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order here must match the descriptor's element indices; the list entry is the same
        // object that decoding and encoding use from slot 1.
        return arrayOf(String.serializer(), serializers[1])
    }

    override fun deserialize(decoder: Decoder): EntityStatsResponse {
        val serialDescriptor = descriptor
        // Formats may report elements in any order, so the loop below accepts index 0 and 1 as
        // they come instead of reading them positionally.
        val composeDecoder = decoder.beginStructure(serialDescriptor)
        val serializersArray = serializers
        var allPropertiesRead = false
        var stringPropertyHolder: String? = null
        var objectPropertyHolder: List<StatResponse>? = null
        while (!allPropertiesRead) {
            when (val currentIndex = composeDecoder.decodeElementIndex(serialDescriptor)) {
                0 -> {
                    // If title appears twice, the later value overwrites the earlier one.
                    stringPropertyHolder = composeDecoder.decodeStringElement(serialDescriptor, currentIndex) }

                1 -> {
                    // The list read so far, or null, is passed in as the previous value, and slot
                    // 1 is selected by the index itself, so index 1 and slot 1 must stay aligned.
                    objectPropertyHolder = composeDecoder.decodeSerializableElement(serialDescriptor, currentIndex, serializersArray[currentIndex], objectPropertyHolder) as List<StatResponse> }

                // Any index other than 0, 1 or DECODE_DONE ends decoding with a
                // SerializationException.
                CompositeDecoder.DECODE_DONE -> allPropertiesRead = true
                else -> throw SerializationException("An unknown field for index $currentIndex")
            }
        }
        // The structure is closed before the required-field checks, so a missing field is reported
        // only after the whole input has been consumed.
        composeDecoder.endStructure(serialDescriptor)
        // Input carrying only a title, for example, fails here with MissingFieldException for
        // "items" under the serial name "EntityStatsResponse".
        val actResult = EntityStatsResponse(
            stringPropertyHolder ?: throw MissingFieldException("title", serialDescriptor.serialName),
            objectPropertyHolder ?: throw MissingFieldException("items", serialDescriptor.serialName),
        )
        return actResult
    }

    override fun serialize(encoder: Encoder, value: EntityStatsResponse) {
        val serialDescriptor = descriptor
        val composeEncoder = encoder.beginStructure(serialDescriptor)

        // Both elements are written every time, since neither is optional.
        composeEncoder.encodeStringElement(serialDescriptor, 0, value.title)
        composeEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], value.items)

        composeEncoder.endStructure(serialDescriptor)
    }

    /**
     * EntityStatsResponse has no type parameters, so there is nothing to report here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

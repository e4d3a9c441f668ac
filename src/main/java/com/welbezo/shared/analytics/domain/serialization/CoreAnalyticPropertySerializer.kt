/*
 * Reads one structured value into a flat map from each field's name to a CoreAnalyticProperty,
 * using the given data-class serializer only for its descriptor. deserialize walks field indexes,
 * picks a decoding path from each field's descriptor kind, and hands the JSON it decodes to the
 * conversion helpers getListOfMaps, mapPrimitives, toCoreAnalyticProperty and
 * toEnumCoreAnalyticProperty. Because elements are decoded as JsonArray, JsonElement or
 * JsonPrimitive, this needs a decoder from the kotlinx Json format.
 */
package com.welbezo.shared.analytics.domain.serialization

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class CoreAnalyticPropertySerializer<T>(
    dataClassSerializer: KSerializer<T>
) :
    KSerializer<Map<String, CoreAnalyticProperty>> {
    /**
     * Borrowing T's descriptor makes field indexes, names and kinds line up with the data class,
     * since the map type has no descriptor of its own.
     */
    override val descriptor: SerialDescriptor = dataClassSerializer.descriptor

    override fun serialize(encoder: Encoder, value: Map<String, CoreAnalyticProperty>) {
        // No-op: nothing is written
    }

    override fun deserialize(decoder: Decoder): Map<String, CoreAnalyticProperty> {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val map = mutableMapOf<String, CoreAnalyticProperty>()

        while (true) {
            // -1 is CompositeDecoder.DECODE_DONE; fields absent from the input are never returned
            // here, so they never get a key in the map.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            val name = descriptor.getElementName(index)

            val elementDescriptor = descriptor.getElementDescriptor(index)
            val typeKind = elementDescriptor.kind

            val element = when (typeKind) {
                StructureKind.LIST -> {
                    val elements = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        index,
                        JsonArray.serializer(),
                        null
                    )
                    // Handle List of Objects
                    val jsonObjects = elements.filterIsInstance<JsonObject>()
                    // The list becomes an object list only when every element is an object, and an
                    // empty array passes too (0 == 0). For [1, {"a":2}], only 1 of the 2 elements
                    // is an object, so this is a primitive list holding only 1.
                    if (jsonObjects.size == elements.size) {
                        CoreAnalyticProperty.createObjectList(getListOfMaps(jsonObjects))
                    } else {
                        CoreAnalyticProperty.createArrayList(mapPrimitives(elements.filterIsInstance<JsonPrimitive>()))
                    }
                }

                is PrimitiveKind -> {
                    val jsonElement = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        index,
                        JsonElement.serializer(),
                        null
                    )

                    // A JSON null, or any value that is not a primitive, gives null here, so the
                    // field is left out.
                    jsonElement.toCoreAnalyticProperty()
                }

                // Handle Enum
                is SerialKind.ENUM -> {
                    val enumEntry = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        index,
                        JsonPrimitive.serializer(),
                        null
                    )

                    // The enum text is checked against each entry, and a match is stored as a
                    // string; an unknown value gives null and the field is skipped.
                    enumEntry.toEnumCoreAnalyticProperty(elementDescriptor)
                }

                // Default to an empty string
                else -> {
                    // The value is still consumed so the decoder moves on to the next field;
                    // nested objects and other kinds end up as an empty string.
                    compositeDecoder.decodeSerializableElement(
                        descriptor,
                        index,
                        JsonElement.serializer(),
                        null
                    )
                    CoreAnalyticProperty.createString("")
                }
            }

            element?.let { map[name] = it }
        }

        // Closes the structure opened by beginStructure.
        compositeDecoder.endStructure(descriptor)

        return map
    }
}

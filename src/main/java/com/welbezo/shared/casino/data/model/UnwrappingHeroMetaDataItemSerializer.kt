package com.welbezo.shared.casino.data.model

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * The heroMetaData JSON may arrive as something other than an array, such as an empty object.
 * This serializer deserializes any non-array element as an empty array, otherwise just passes along the existing json.
 */
object UnwrappingHeroMetaDataItemSerializer : JsonTransformingSerializer<List<List<HeroMetaDataItem>>>(
    ListSerializer(ListSerializer(HeroMetaDataItem.serializer()))
) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // Only the top level is checked; a non-array inner element still fails decoding.
        return if (element is JsonArray) {
            element
        } else {
            // JsonArray takes the inner array's elements, which are none, so this decodes to an
            // empty outer list.
            JsonArray(JsonArray(emptyList()))
        }
    }
}

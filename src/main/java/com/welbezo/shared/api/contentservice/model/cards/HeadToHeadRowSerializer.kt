/*
 * Chooses which HeadToHeadRowResponse subclass decodes a JSON row by reading the row's type field
 * before its other fields are decoded.
 */
package com.welbezo.shared.api.contentservice.model.cards

import java.util.Locale
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object HeadToHeadRowSerializer : JsonContentPolymorphicSerializer<HeadToHeadRowResponse>(HeadToHeadRowResponse::class) {
    /**
     * The type string is uppercased with Locale.ROOT, so "bar" or "Stat" also match. A missing or
     * unrecognised type throws SerializationException rather than falling back to a default row.
     */
    override fun selectDeserializer(element: JsonElement) =
        when (element.jsonObject["type"]?.jsonPrimitive?.content?.uppercase(Locale.ROOT)) {
            "BAR" -> HeadToHeadRowResponse.HeadToHeadBarRowResponse.serializer()
            "STAT" -> HeadToHeadRowResponse.HeadToHeadTextRowResponse.serializer()
            else -> throw SerializationException("Unknown type")
        }
}

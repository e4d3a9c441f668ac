/*
 * Maps the PromotionType enum to and from its JSON string form: fromJson resolves the read string
 * with PromotionType.safeValueOf, and toJson writes rawValue back.
 */
package com.welbezo.shared.probo.graph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.welbezo.shared.probo.graph.type.PromotionType

object PromotionType_ResponseAdapter : Adapter<PromotionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionType {
        // A JSON null makes the non-null assertion throw instead of yielding a value.
        val rawValue = reader.nextString()!!
        return PromotionType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionType) {
        writer.value(value.rawValue)
    }
}

/*
 * Maps the PromotionStatus enum to and from its JSON string form: fromJson resolves the read
 * string with PromotionStatus.safeValueOf, and toJson writes rawValue back.
 */
package com.welbezo.shared.probo.graph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.welbezo.shared.probo.graph.type.PromotionStatus

object PromotionStatus_ResponseAdapter : Adapter<PromotionStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionStatus {
        // A JSON null makes the non-null assertion throw instead of yielding a value.
        val rawValue = reader.nextString()!!
        return PromotionStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotionStatus) {
        writer.value(value.rawValue)
    }
}

/*
 * Maps the CardType enum to and from its JSON string form: fromJson reads a string and resolves it
 * with CardType.safeValueOf, and toJson writes the enum's rawValue back.
 */
package com.welbezo.shared.probo.graph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.welbezo.shared.probo.graph.type.CardType

object CardType_ResponseAdapter : Adapter<CardType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CardType {
        // A JSON null makes the non-null assertion throw instead of yielding a value.
        val rawValue = reader.nextString()!!
        return CardType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CardType,
    ) {
        writer.value(value.rawValue)
    }
}

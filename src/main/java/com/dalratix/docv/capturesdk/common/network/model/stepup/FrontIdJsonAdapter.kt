/*
 * Converts a FrontId to and from a JSON object whose single key, header, holds a nested Label
 * object, and hands that nested object to the Label adapter obtained from Moshi. Reading walks the
 * object's keys, keeps the header value and discards every other key, while writing emits exactly
 * that one key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FrontIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FrontId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header")
    private val labelAdapter: JsonAdapter<Label> = moshi.adapter<Label>(Label::class.java, emptySet(),
        "header")

    override fun fromJson(reader: JsonReader): FrontId {
        var header_: Label? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for header fails here, while a missing header fails only after the
                // loop; a repeated header key keeps the last value read.
                0 -> header_ = labelAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("header_", "header", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FrontId(
            header_ ?: throw Util.missingProperty("header_", "header", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FrontId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        labelAdapter.toJson(writer, value_.header)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("FrontId").append(')')
    }
}

/*
 * Converts a MaxSubmitCount to and from a JSON object holding one integer under the key value,
 * using Moshi's Int adapter for the number itself. Reading gathers the value while skipping
 * unknown keys and checks for it once the object is closed; writing emits the single key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MaxSubmitCountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaxSubmitCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "value")

    override fun fromJson(reader: JsonReader): MaxSubmitCount {
        var value_: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A non-integer number such as 1.5 is rejected by the Int adapter, while
                // {"value":3} gives MaxSubmitCount(3).
                0 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MaxSubmitCount(
            value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MaxSubmitCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 36 matches the length of GeneratedJsonAdapter(MaxSubmitCount): 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MaxSubmitCount").append(')')
    }
}

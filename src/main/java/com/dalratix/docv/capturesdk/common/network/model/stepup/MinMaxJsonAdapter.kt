/*
 * Converts a MinMax to and from a JSON object with integer keys min and max, sharing one Moshi Int
 * adapter for both numbers. Reading fills each field by its option index, skips unknown keys and
 * requires both once the object closes; writing emits min, then max.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MinMaxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MinMax>() {
    /**
     * Index 0 means min and index 1 means max in the when below, so the order here must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "min")

    override fun fromJson(reader: JsonReader): MinMax {
        var min: Int? = null
        var max: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min",
                    reader)

                1 -> max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
                    reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // min is checked before max, so if both are absent the error names min; the values are not
        // compared, so {"min":9,"max":1} yields MinMax(9, 1).
        return MinMax(
            min ?: throw Util.missingProperty("min", "min", reader),
            max ?: throw Util.missingProperty("max", "max", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MinMax?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        intAdapter.toJson(writer, value_.min)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("MinMax").append(')')
    }
}

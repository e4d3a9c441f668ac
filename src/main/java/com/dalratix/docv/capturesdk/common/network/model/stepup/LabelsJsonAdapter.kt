/*
 * Converts Labels to and from a JSON object with one key, poweredBy, whose value is itself an
 * object that the Label adapter from Moshi reads and writes. Unknown keys are skipped while
 * reading, and writing emits exactly poweredBy.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LabelsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Labels>() {
    private val options: JsonReader.Options = JsonReader.Options.of("poweredBy")
    private val labelAdapter: JsonAdapter<Label> = moshi.adapter<Label>(Label::class.java, emptySet(),
        "poweredBy")

    override fun fromJson(reader: JsonReader): Labels {
        var poweredBy: Label? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once; for {"poweredBy":{"label":"x"},"extra":1} the
                // result is Labels(Label("x")), with extra dropped.
                0 -> poweredBy = labelAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("poweredBy", "poweredBy", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key repeated in the input keeps its last value; an absent key fails here, after
        // endObject has run.
        return Labels(
            poweredBy ?: throw Util.missingProperty("poweredBy", "poweredBy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Labels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("poweredBy")
        labelAdapter.toJson(writer, value_.poweredBy)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Labels").append(')')
    }
}

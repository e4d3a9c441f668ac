/*
 * Converts between a JSON object with one "result" field and
 * FormResponseFormat.ResultFormResponseFormat, handing the field's value to the FormResult adapter
 * taken from the Moshi instance. fromJson scans the object's names, keeps the last "result" seen
 * and builds the value once the object closes, while toJson writes that single field back.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FormResponseFormat_ResultFormResponseFormatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormResponseFormat.ResultFormResponseFormat>() {
    /**
     * Index 0 from selectName means "result"; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val formResultAdapter: JsonAdapter<FormResult> = moshi.adapter(FormResult::class.java,
        emptySet(), "result")

    override fun fromJson(reader: JsonReader): FormResponseFormat.ResultFormResponseFormat {
        var result_: FormResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "result" fails here, while an absent field fails later
                // at construction; a repeated "result" overwrites the earlier value.
                0 -> result_ = formResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FormResponseFormat.ResultFormResponseFormat(
                result = result_ ?: throw Util.missingProperty("result", "result", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: FormResponseFormat.ResultFormResponseFormat?) {
        if (value_ == null) {
            // A null value is rejected rather than written, so callers that need null output must
            // use the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        formResultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * 65 is the exact length: 21 for the prefix, 43 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter(").append("FormResponseFormat.ResultFormResponseFormat")
            append(')')
        }
}

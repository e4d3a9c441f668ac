/*
 * Reads and writes StaticContentFormat.AttachmentsFormat as a JSON object with "text",
 * "attachments" and "attachmentType", each value handled by an adapter from the Moshi instance.
 * fromJson records in mask0 whether attachmentType was present. If it was, fromJson calls the
 * constructor directly. Otherwise it calls Kotlin's defaults constructor through reflection,
 * cached in constructorRef, so the class's own default for attachmentType applies. toJson writes
 * all three names in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StaticContentFormat_AttachmentsFormatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StaticContentFormat.AttachmentsFormat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "attachments",
        "attachmentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    private val listOfFileAssetAdapter: JsonAdapter<List<FileAsset>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FileAsset::class.java),
        emptySet(), "attachments")

    private val attachmentTypeAdapter: JsonAdapter<AttachmentType> =
        moshi.adapter(AttachmentType::class.java, emptySet(), "attachmentType")

    @Volatile
    private var constructorRef: Constructor<StaticContentFormat.AttachmentsFormat>? = null

    override fun fromJson(reader: JsonReader): StaticContentFormat.AttachmentsFormat {
        var text: String? = null
        var attachments: List<FileAsset>? = null
        var attachmentType: AttachmentType? = null
        // All bits start set, meaning "use the default"; only bit 2, matching attachmentType's
        // parameter position, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // text may be null in JSON and stays null when the field is absent.
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A JSON null for attachments fails here, while a missing attachments field
                    // fails at construction with a missing-property error.
                    attachments = listOfFileAssetAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("attachments", "attachments", reader)
                }
                2 -> {
                    attachmentType = attachmentTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("attachmentType", "attachmentType",
                                reader)
                    // 0xfffffffb is -1 with bit 2 (value 4) cleared, so after this step mask0
                    // equals 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"attachments":[],"attachmentType":X} leaves mask0 at 0xfffffffb and takes this
        // branch, while {"attachments":[]} leaves it at -1 and takes the reflective branch.
        if (mask0 == 0xfffffffb.toInt()) {
            return StaticContentFormat.AttachmentsFormat(
                text = text,
                attachments = attachments ?: throw Util.missingProperty("attachments",
                    "attachments", reader),
                attachmentType = attachmentType!!
            )
        } else {
            val localConstructor: Constructor<StaticContentFormat.AttachmentsFormat> =
                this.constructorRef ?:
                StaticContentFormat.AttachmentsFormat::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, AttachmentType::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // attachmentType is passed as null here, and with bit 2 set in mask0 the constructor
            // replaces it with its default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                text,
                attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
                    /* attachmentType = */
                    attachmentType,
                mask0,
                /* DefaultConstructorMarker = */
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.AttachmentsFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        // A null text goes to the writer as a JSON null, and whether that name appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("attachments")
        listOfFileAssetAdapter.toJson(writer, value_.attachments)
        writer.name("attachmentType")
        attachmentTypeAdapter.toJson(writer, value_.attachmentType)
        writer.endObject()
    }

    /**
     * 59 is the exact length: 21 for the prefix, 37 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("StaticContentFormat.AttachmentsFormat")
            append(')')
        }
}

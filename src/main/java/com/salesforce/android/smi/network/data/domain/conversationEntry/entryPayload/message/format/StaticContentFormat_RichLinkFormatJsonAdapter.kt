/*
 * Reads and writes StaticContentFormat.RichLinkFormat as a JSON object with "image", "linkItem"
 * and "text", handing each value to a Moshi adapter for RichLinkImage, LinkItem or String.
 * fromJson collects the fields in any order and skips unknown names. It then requires image and
 * linkItem and allows text to be absent or null. toJson writes the three fields in that fixed
 * order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.RichLinkImage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StaticContentFormat_RichLinkFormatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StaticContentFormat.RichLinkFormat>() {
    /**
     * This order sets the indices used below: 0 for image, 1 for linkItem, 2 for text, and -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "linkItem", "text")

    private val richLinkImageAdapter: JsonAdapter<RichLinkImage> =
        moshi.adapter(RichLinkImage::class.java, emptySet(), "image")

    private val linkItemAdapter: JsonAdapter<LinkItem> = moshi.adapter(LinkItem::class.java,
        emptySet(), "linkItem")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    override fun fromJson(reader: JsonReader): StaticContentFormat.RichLinkFormat {
        var image: RichLinkImage? = null
        var linkItem: LinkItem? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for image or linkItem is rejected at once with the field name and
                // reader path, distinct from the missing-field error raised after the object
                // closes.
                0 -> image = richLinkImageAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("image", "image", reader)
                1 -> linkItem = linkItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("linkItem", "linkItem", reader)
                // text is accepted as null and stays null when absent, so no error path exists for
                // it.
                2 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next name,
                    // including when the value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // image is checked before linkItem, so an object missing both reports image.
        return StaticContentFormat.RichLinkFormat(
                image = image ?: throw Util.missingProperty("image", "image", reader),
            linkItem = linkItem ?: throw Util.missingProperty("linkItem", "linkItem", reader),
            text = text
            )
    }

    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.RichLinkFormat?) {
        // A null value is rejected rather than written, so callers that need null output must use
        // the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        richLinkImageAdapter.toJson(writer, value_.image)
        writer.name("linkItem")
        linkItemAdapter.toJson(writer, value_.linkItem)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 56 is the exact length: 21 for the prefix, 34 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("StaticContentFormat.RichLinkFormat")
            append(')')
        }
}

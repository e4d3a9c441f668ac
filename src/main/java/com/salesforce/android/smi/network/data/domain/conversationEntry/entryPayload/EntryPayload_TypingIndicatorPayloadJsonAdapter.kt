/*
 * Converts EntryPayload.TypingIndicatorPayload to and from a JSON object with the keys id,
 * startedTimestamp and entryType via Moshi. fromJson needs id and startedTimestamp, takes
 * entryType only if present and ignores unknown keys. toJson writes all three keys in a fixed
 * order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EntryPayload_TypingIndicatorPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntryPayload.TypingIndicatorPayload>() {
  /**
   * The index of each name in this list is what selectName returns, so the when branches below
   * must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "startedTimestamp",
      "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * startedTimestamp is read and written through Moshi's Long adapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "startedTimestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  /**
   * Each local stays null until its key is read; a repeated key replaces the earlier value.
   */
  override fun fromJson(reader: JsonReader): EntryPayload.TypingIndicatorPayload {
    var id: String? = null
    var startedTimestamp: Long? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> startedTimestamp = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startedTimestamp", "startedTimestamp", reader)

        // An explicit null for entryType throws, while a missing entryType falls back to the
        // class's value.
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entryType", "entryType", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the unknown name and its value keeps parsing aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a"} parses to the end of the object and then throws a missing-property
    // error for startedTimestamp.
    return EntryPayload.TypingIndicatorPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        startedTimestamp = startedTimestamp ?: throw Util.missingProperty("startedTimestamp",
            "startedTimestamp", reader)
    ).apply {
      // entryType is assigned after construction, and an absent key leaves the payload's own value
      // in place.
      this.entryType = entryType ?: this.entryType
    }
  }

  /**
   * All three keys are always written, so output from this method always supplies entryType when
   * read back.
   */
  override fun toJson(writer: JsonWriter, value_: EntryPayload.TypingIndicatorPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("startedTimestamp")
    longAdapter.toJson(writer, value_.startedTimestamp)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }

  /**
   * 57 matches the length of the resulting text (21 + 35 + 1 characters) and only sizes the
   * buffer.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("EntryPayload.TypingIndicatorPayload").append(')') }
}

/*
 * Reads and writes EntryPayload.RoutingWorkResultPayload as a JSON object with the keys id,
 * workType and entryType through Moshi delegate adapters. fromJson requires id and workType and
 * treats entryType as optional, with any unknown keys skipped. toJson always emits all three keys
 * in that order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EntryPayload_RoutingWorkResultPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntryPayload.RoutingWorkResultPayload>() {
  /**
   * selectName returns the index of the matched name in this list, and the when branches in
   * fromJson are numbered to match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "workType", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val routingWorkTypeAdapter: JsonAdapter<RoutingWorkType> =
      moshi.adapter(RoutingWorkType::class.java, emptySet(), "workType")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  /**
   * A null local marks a key not yet seen; a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): EntryPayload.RoutingWorkResultPayload {
    var id: String? = null
    var workType: RoutingWorkType? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> workType = routingWorkTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("workType", "workType", reader)

        // A JSON null here throws even though entryType may be omitted; only absence triggers the
        // fallback.
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entryType", "entryType", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched names and their values are consumed whole, so unknown fields of any shape
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked after endObject; an object with only id and entryType fails with a
    // missing-property error for workType.
    return EntryPayload.RoutingWorkResultPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        workType = workType ?: throw Util.missingProperty("workType", "workType", reader)
    ).apply {
      // With no entryType in the input, the property keeps the value the payload class gave it.
      this.entryType = entryType ?: this.entryType
    }
  }

  override fun toJson(writer: JsonWriter, value_: EntryPayload.RoutingWorkResultPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("workType")
    routingWorkTypeAdapter.toJson(writer, value_.workType)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }

  /**
   * 59 equals the length of the built text (21 + 37 + 1 characters) and is only a capacity hint.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("EntryPayload.RoutingWorkResultPayload").append(')') }
}

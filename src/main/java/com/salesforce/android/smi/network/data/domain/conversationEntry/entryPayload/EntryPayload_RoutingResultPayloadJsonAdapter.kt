/*
 * Converts a routing result between a JSON object and EntryPayload.RoutingResultPayload using
 * Moshi, with one delegate adapter per property type fetched from the Moshi instance at
 * construction. fromJson walks the object's keys and matches each against a fixed name list. It
 * rejects explicit nulls and skips unknown keys, then builds the payload from six required values.
 * entryType and isEwtAvailable are applied afterwards only when present. toJson writes all eight
 * keys in a fixed order, so its output always carries the two optional keys even when the parsed
 * input lacked them.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EntryPayload_RoutingResultPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntryPayload.RoutingResultPayload>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; inserting or reordering a name means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "recordId", "failureType",
      "routingType", "failureReason", "estimatedWaitTime", "entryType", "isEwtAvailable")

  /**
   * This one String adapter is shared by id, recordId and failureReason; the trailing name passed
   * to Moshi labels the lookup and does not limit which properties use it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val routingFailureTypeAdapter: JsonAdapter<RoutingFailureType> =
      moshi.adapter(RoutingFailureType::class.java, emptySet(), "failureType")

  private val routingTypeAdapter: JsonAdapter<RoutingType> = moshi.adapter(RoutingType::class.java,
      emptySet(), "routingType")

  private val estimatedWaitTimeAdapter: JsonAdapter<EstimatedWaitTime> =
      moshi.adapter(EstimatedWaitTime::class.java, emptySet(), "estimatedWaitTime")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEwtAvailable")

  /**
   * Locals start as null so a missing key can be told apart from a read value; if a key appears
   * twice in the input, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): EntryPayload.RoutingResultPayload {
    var id: String? = null
    var recordId: String? = null
    var failureType: RoutingFailureType? = null
    var routingType: RoutingType? = null
    var failureReason: String? = null
    var estimatedWaitTime: EstimatedWaitTime? = null
    var entryType: ConversationEntryType? = null
    var isEwtAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any known key throws at once, including entryType and
        // isEwtAvailable, which are otherwise optional; only an absent key falls back to a
        // default.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> recordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId",
            "recordId", reader)

        2 -> failureType = routingFailureTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("failureType", "failureType", reader)

        3 -> routingType = routingTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routingType",
            "routingType", reader)

        4 -> failureReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failureReason",
            "failureReason", reader)

        5 -> estimatedWaitTime = estimatedWaitTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("estimatedWaitTime", "estimatedWaitTime", reader)

        6 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entryType", "entryType", reader)

        7 -> isEwtAvailable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isEwtAvailable", "isEwtAvailable", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Index -1 means the name matched no option; skipping both the name and its value leaves
          // the reader on the next key, so extra fields are ignored instead of failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the six constructor properties are checked for absence, after the whole object has been
    // consumed; for example, input without failureReason throws a missing-property error naming
    // failureReason.
    return EntryPayload.RoutingResultPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        recordId = recordId ?: throw Util.missingProperty("recordId", "recordId", reader),
        failureType = failureType ?: throw Util.missingProperty("failureType", "failureType", reader),
        routingType = routingType ?: throw Util.missingProperty("routingType", "routingType", reader),
        failureReason = failureReason ?: throw Util.missingProperty("failureReason", "failureReason",
            reader),
        estimatedWaitTime = estimatedWaitTime ?: throw Util.missingProperty("estimatedWaitTime",
            "estimatedWaitTime", reader)
    ).apply {
      // When the key was absent, the elvis assigns the property its own current value, so whatever
      // the payload class initialises it to is kept.
      this.entryType = entryType ?: this.entryType
      this.isEwtAvailable = isEwtAvailable ?: this.isEwtAvailable
    }
  }

  /**
   * Every property is written, including the two that fromJson treats as optional, so reading this
   * output back never takes the fallback branch.
   */
  override fun toJson(writer: JsonWriter, value_: EntryPayload.RoutingResultPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("recordId")
    stringAdapter.toJson(writer, value_.recordId)
    writer.name("failureType")
    routingFailureTypeAdapter.toJson(writer, value_.failureType)
    writer.name("routingType")
    routingTypeAdapter.toJson(writer, value_.routingType)
    writer.name("failureReason")
    stringAdapter.toJson(writer, value_.failureReason)
    writer.name("estimatedWaitTime")
    estimatedWaitTimeAdapter.toJson(writer, value_.estimatedWaitTime)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.name("isEwtAvailable")
    booleanAdapter.toJson(writer, value_.isEwtAvailable)
    writer.endObject()
  }

  /**
   * 55 is the StringBuilder capacity hint and equals the length of the text built here (21 + 33 +
   * 1 characters); a wrong value would only change buffer growth, not the result.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("EntryPayload.RoutingResultPayload").append(')') }
}

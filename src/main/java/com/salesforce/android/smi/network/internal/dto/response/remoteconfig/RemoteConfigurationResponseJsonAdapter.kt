/*
 * A Moshi adapter that reads and writes RemoteConfigurationResponse as a JSON object with the keys
 * embeddedServiceConfig and timestamp. It fetches nested adapters once from the Moshi instance and
 * delegates each value to them. Parsing collects both values in local nullables and only then
 * calls the constructor, so the choice-list and hidden-field processing runs on every decode.
 * Writing emits the already processed configuration.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RemoteConfigurationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigurationResponse>() {

    /**
     * Order matters: selectName returns 0 for embeddedServiceConfig and 1 for timestamp, matching
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("embeddedServiceConfig", "timestamp")

    private val remoteConfigurationAdapter: JsonAdapter<RemoteConfiguration> = moshi.adapter(
        RemoteConfiguration::class.java,
        emptySet(),
        "embeddedServiceConfig"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "timestamp"
    )

    override fun fromJson(reader: JsonReader): RemoteConfigurationResponse {
        reader.beginObject()

        var embeddedServiceConfig: RemoteConfiguration? = null

        var timestamp: Long? = null

        // Keys may come in any order; a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    embeddedServiceConfig = remoteConfigurationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("embeddedServiceConfig", "embeddedServiceConfig", reader)
                }
                1 -> {
                    timestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }

                -1 -> {
                    // Unknown keys are dropped with their values, so extra fields in the payload
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A missing key throws here; for example, {"timestamp": 5} arrives with
        // embeddedServiceConfig still null and fails with a missing-property error.
        return RemoteConfigurationResponse(
            embeddedServiceConfig = embeddedServiceConfig ?: throw Util.missingProperty("embeddedServiceConfig", "embeddedServiceConfig", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteConfigurationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("embeddedServiceConfig")
        remoteConfigurationAdapter.toJson(writer, value_.embeddedServiceConfig)

        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)

        writer.endObject()
    }

    /**
     * The 49 only presizes the builder; the result is
     * GeneratedJsonAdapter(RemoteConfigurationResponse).
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RemoteConfigurationResponse").append(')')
    }
}

package com.welbezo.shared.analytics.domain.actions

import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

class CoreAnalyticPropertyMapper {
    /**
     * Starts from the Json.Default settings and changes only the two flags below.
     */
    val defaultJson: Json =
        Json(Json.Default) {
            encodeDefaults = true
            ignoreUnknownKeys = true
        }

    /**
     * Encoding uses the json argument, which also decodes the encoded object, field by
     * field, into CoreAnalyticProperty values. The returned map is mutable, so callers may add entries.
     */
    inline fun <reified T> mapToAnalyticsProperties(
        value: T,
        serializer: KSerializer<T>,
        json: Json = defaultJson,
    ): MutableMap<String, CoreAnalyticProperty> =
        // unsafe
        json.encodeToJsonElement(
            serializer,
            value,
        )
            .let { json.decodeFromJsonElement(CoreAnalyticPropertySerializer(serializer), it) }
            .toMutableMap()
}

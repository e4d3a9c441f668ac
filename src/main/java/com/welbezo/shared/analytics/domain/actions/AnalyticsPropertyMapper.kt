package com.welbezo.shared.analytics.domain.actions

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json

object AnalyticsPropertyMapper {
    val mapper = CoreAnalyticPropertyMapper()

    /**
     * The shared mapper's JSON settings, for callers that encode payloads themselves.
     */
    val json: Json
        get() = mapper.defaultJson

    /**
     * Forwards to one shared mapper instance; json defaults to that mapper's defaultJson.
     */
    inline fun <reified T> mapToAnalyticsProperties(
        value: T,
        serializer: KSerializer<T>,
        json: Json = mapper.defaultJson,
    ): MutableMap<String, CoreAnalyticProperty> =
        mapper.mapToAnalyticsProperties(value, serializer, json)

    /**
     * Maps a serializable payload to analytic properties with the shared mapper's default JSON.
     */
    inline fun <reified T> getDefaultJsonFrom(entry: T): MutableMap<String, CoreAnalyticProperty> =
        mapToAnalyticsProperties(entry, serializer<T>())
}

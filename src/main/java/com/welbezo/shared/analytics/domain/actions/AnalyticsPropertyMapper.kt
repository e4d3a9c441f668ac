package com.welbezo.shared.analytics.domain.actions

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

object AnalyticsPropertyMapper {
    val mapper = CoreAnalyticPropertyMapper()

    /**
     * Forwards to one shared mapper instance; json defaults to that mapper's defaultJson.
     */
    inline fun <reified T> mapToAnalyticsProperties(
        value: T,
        serializer: KSerializer<T>,
        json: Json = mapper.defaultJson,
    ): MutableMap<String, CoreAnalyticProperty> =
        mapper.mapToAnalyticsProperties(value, serializer, json)
}

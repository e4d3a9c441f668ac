/*
 * Flattens a map of analytics properties into a JSON object string, with each value stored as its
 * toString() text, so every field is a JSON string.
 */
package com.welbezo.shared.broker.sportsbook.analytics

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class AnalyticsDataSourceMappings {

    fun toFanFlowPayload(coreAnalyticsPayload: Map<String, CoreAnalyticProperty>): String {
        val jsonObject = buildJsonObject {
            coreAnalyticsPayload.forEach { (key, value) ->
                put(key, value.toString())
            }
        }
        return jsonObject.toString()
    }
}

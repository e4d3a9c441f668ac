/*
 * Serializable request to set user properties, holding a property map keyed by name, nullable user
 * and third-party auth ids, and the destinations that should receive it.
 */
package com.welbezo.shared.analytics.domain.models

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticSetUserPropertiesEvent(
    val userId: String?,
    val thirdPartyAuthId: String?,
    val payload: Map<String, CoreAnalyticProperty> = mapOf(),
    val destinations: List<CoreAnalyticsDestination>,
) {
    /**
     * Lets callers pass a single destination, which is wrapped in a one-element list.
     */
    constructor(
        userId: String?,
        thirdPartyAuthId: String?,
        payload: Map<String, CoreAnalyticProperty> = mapOf(),
        destination: CoreAnalyticsDestination,
    ) : this(userId, thirdPartyAuthId, payload, listOf(destination))
}

/*
 * Holds optional card metadata decoded by kotlinx.serialization; every field defaults to null, so
 * JSON missing any key still decodes.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
public data class MetaDataItemResponse(
    val totalLiveCount: Int? = null,
    val searchCardPackId: String? = null,
    val eventPath: String? = null,
    val analytics: C2AnalyticsMetadataResponse? = null,
    val featureFlags: C2FeatureFlagsMetadataResponse? = null,
    val isTournament: Boolean? = null,
)

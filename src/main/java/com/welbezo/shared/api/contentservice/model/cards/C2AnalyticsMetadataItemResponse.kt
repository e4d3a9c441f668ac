/*
 * Pairs a required eventKey with optional props that default to null when absent.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class C2AnalyticsMetadataItemResponse(
    val eventKey: String,
    val props: List<C2AnalyticsMetadataPropItem>? = null
)

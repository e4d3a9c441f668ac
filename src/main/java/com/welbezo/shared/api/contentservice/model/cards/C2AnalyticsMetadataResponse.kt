/*
 * Wraps a list of C2AnalyticsMetadataItemResponse entries in a single serializable field named
 * items.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class C2AnalyticsMetadataResponse(val items: List<C2AnalyticsMetadataItemResponse>)

/*
 * Wraps a list of C2FeatureFlagsMetadataItemResponse key and Boolean pairs in a single
 * serializable field named items.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class C2FeatureFlagsMetadataResponse(val items: List<C2FeatureFlagsMetadataItemResponse>)

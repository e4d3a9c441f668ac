/*
 * Pairs one string key with a Boolean value, serializable through kotlinx.serialization.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class C2FeatureFlagsMetadataItemResponse(val key: String, val value: Boolean)

/*
 * Holds one string key paired with one string value, serializable through kotlinx.serialization.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class C2AnalyticsMetadataPropItem(val key: String, val value: String)

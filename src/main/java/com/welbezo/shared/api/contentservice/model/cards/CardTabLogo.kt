/*
 * Serializable logo description; decoding fails unless format, fileName and url are all present.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class CardTabLogo(
    val format: String,
    val fileName: String,
    val url: String,
)

/*
 * Serializable list of promotions; a missing promotions field decodes as empty.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class PromotionDetailsResponse(
    val promotions: List<PromotionItemResponse> = emptyList(),
)

/*
 * Serializable list of promo ids, which is empty when the field is absent from the input.
 */
package com.welbezo.shared.promotions.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class PromoScreen(val promoIds: List<String> = emptyList())

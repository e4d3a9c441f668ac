/*
 * Serializable config holding an enabled flag, off by default, and a PromoScreen of promo ids.
 */
package com.welbezo.shared.promotions.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class HidePromosConfig(
    val enabled: Boolean = false,
    val promosScreen: PromoScreen = PromoScreen()
)

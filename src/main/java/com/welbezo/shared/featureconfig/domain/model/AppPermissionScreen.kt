/*
 * Serializable screen content: image, title, subtitle, optional steps and button labels.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Decoding requires every field except steps and ctaNoThanks, which default to null when absent.
 */
@Serializable
data class AppPermissionScreen(
    val variantId: String,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val steps: List<AppPermissionScreenStep>? = null,
    val ctaContinue: String,
    val ctaNoThanks: String? = null,
)

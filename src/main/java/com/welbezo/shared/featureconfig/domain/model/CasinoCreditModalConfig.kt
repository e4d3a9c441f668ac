/*
 * Serializable holder for a modal's background URL, description and call-to-action text.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoCreditModalConfig(
    val backgroundUrl: String,
    val description: String,
    val ctaText: String,
)

/*
 * Serializable image URL with an optional link URL; a missing linkUrl decodes to null.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountResponsibleGamingImageConfig(
    val imageUrl: String,
    val linkUrl: String? = null,
)

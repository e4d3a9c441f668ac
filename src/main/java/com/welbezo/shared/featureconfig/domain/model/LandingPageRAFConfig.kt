/*
 * Holds a serializable landing page URL plus the title, description and image for its link
 * preview.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Each field has a default, so input missing any of these keys still decodes.
 */
@Serializable
data class LandingPageRAFConfig(
    val landingPageUrl: String = "",
    val linkPreviewImageUrl: String = "",
    val linkPreviewTitle: String = "",
    val linkPreviewDescription: String = ""
)

/*
 * Serializable header settings carrying only a list of image data.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponsibleGamingHeaderConfig(
    val images: List<ImageData>,
)

/*
 * Serializable image entry; when absent from input, link, divider and pages default to null, false
 * and empty.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageData(
    val imageUrl: String,
    val linkUrl: String? = null,
    val showDivider: Boolean = false,
    val pages: List<ImagePageType> = emptyList()
)

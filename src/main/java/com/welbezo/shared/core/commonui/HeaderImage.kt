package com.welbezo.shared.core.commonui

import kotlinx.serialization.Serializable

/**
 * Represents a single image in a header
 */
@Serializable
data class HeaderImage(
    val id: String,
    val imageUrl: String,
    val linkUrl: String?,
    val showDivider: Boolean = false,
)

package com.welbezo.shared.authentication.domain.config

import kotlinx.serialization.Serializable

/**
 * Text item with its color
 */
@Serializable
data class TextItemData(
    val text: String,
    val color: String
)

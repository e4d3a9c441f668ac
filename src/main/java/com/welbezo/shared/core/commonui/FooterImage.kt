/*
 * A serializable footer image that has an id, an image URL and an optional link.
 */
package com.welbezo.shared.core.commonui

import kotlinx.serialization.Serializable

@Serializable
data class FooterImage(
    val id: String,
    val imageUrl: String,
    val linkUrl: String?
)

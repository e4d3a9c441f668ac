/*
 * Serializable description of a headshot image: its size, image URL and background color.
 */
package com.welbezo.shared.commonmarketui.model.display

import kotlinx.serialization.Serializable

@Serializable
data class PlayerHeadshot(
    val size: HeadshotSize,
    val imageUrl: String,
    val backgroundColor: String,
)

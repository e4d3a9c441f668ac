/*
 * Serializable value holding background and overlay colour strings plus an optional foreground
 * image URL.
 */
package com.welbezo.shared.commonmarketui.model.quickLinks

import kotlinx.serialization.Serializable

/**
 * Fields absent from decoded input take the defaults below, so the image URL becomes null.
 */
@Serializable
data class QuickLinkViewBackground(
    val backgroundColor: String = "#262626",
    val foregroundImageUrl: String? = null,
    val overlayStartColor: String = "#262626",
    val overlayEndColor: String = "#000000"
)

/*
 * Immutable, kotlinx-serializable pair of an image string and text content.
 */
package com.welbezo.shared.shareablebetslip.models

import kotlinx.serialization.Serializable

@Serializable
public data class ShareableFooterViewData(
    public val rgImage: String,
    public val content: String
)

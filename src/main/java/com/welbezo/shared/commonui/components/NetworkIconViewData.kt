/*
 * Describes an icon loaded from a URL, with its display dimensions.
 */
package com.welbezo.shared.commonui.components

data class NetworkIconViewData(
    val url: String,
    val iconDimensions: IconDimensions
)

/*
 * Serializable border style made of a color string, a width and an optional corner radius.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class BorderViewData(
    val color: String,
    val width: Double,
    val radius: Double? = null,
)

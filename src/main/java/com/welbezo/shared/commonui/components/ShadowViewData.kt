/*
 * Serializable description of one shadow: offsets, blur and spread as doubles, a kind and colour
 * text.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class ShadowViewData(
    val xOffset: Double,
    val yOffset: Double,
    val blurRadius: Double,
    val spread: Double,
    val type: ShadowType,
    val color: String
)

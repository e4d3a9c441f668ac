/*
 * Serializable padding holding one value per edge.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class TextGroupPadding(
    val leading: Double,
    val trailing: Double,
    val top: Double,
    val bottom: Double
) {
    /**
     * Horizontal fills leading and trailing, vertical fills top and bottom: (4, 8) gives 4, 4, 8,
     * 8.
     */
    constructor(horizontal: Double, vertical: Double) : this(
        horizontal,
        horizontal,
        vertical,
        vertical
    )
}

/*
 * Holds an ordered list of text group rows that kotlinx.serialization can encode.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class TextStackViewData(
    val textGroups: List<TextGroupRowViewData>
)

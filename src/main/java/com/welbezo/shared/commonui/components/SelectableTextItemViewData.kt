/*
 * Pairs an identified text item with its selection state, serializable with kotlinx.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class SelectableTextItemViewData(
    val id: String,
    val text: TextItemViewData,
    val isSelected: Boolean
)

/*
 * Bundles a positive/negative button's look: type, label text, optional local leading icon, string
 * colors and size.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class PositiveNegativeButtonViewData(
    val buttonType: PositiveNegativeButtonType,
    val textViewData: TextItemViewData,
    val leadingIcon: IconViewData.Local?,
    val backgroundColor: String,
    val borderColor: String,
    val buttonSize: PositiveNegativeButtonSize,
)

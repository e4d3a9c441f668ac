/*
 * Holds a title and subtitle, both required and non-null.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.TextItemViewData

data class OverlayBetContext(
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
)

/*
 * Pairs caption text with left and right actions, either of which may be null.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.TextItemViewData

data class LightningSwitcherViewData(
    val leftAction: LightningBetsInputAction?,
    val rightAction: LightningBetsInputAction?,
    val text: TextItemViewData,
)

/*
 * Pairs a text label with the input action it stands for.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.TextGroupViewData

data class LightningBetsMetadataAction(
    val text: TextGroupViewData,
    val action: LightningBetsInputAction,
)

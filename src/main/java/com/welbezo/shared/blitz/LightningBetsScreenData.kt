/*
 * Whole-screen state: visibility, content, account metadata and an optional delete action.
 */
package com.welbezo.shared.blitz

data class LightningBetsScreenData(
    val isVisible: Boolean,
    val content: LightningBetsContent,
    val accountMetadata: LightningAccountMetadata,
    val deleteAction: LightningBetsInputAction?,
)

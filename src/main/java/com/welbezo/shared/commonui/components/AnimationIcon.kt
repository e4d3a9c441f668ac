/*
 * Serializable pairing of an icon's view data with a flag for whether it is shown.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class AnimationIcon(
    val isVisible: Boolean,
    val iconViewData: IconViewData
)

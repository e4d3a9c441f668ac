/*
 * Serializable kinds of haptic feedback; kotlinx serialization encodes each constant by its name.
 */
package com.welbezo.shared.commonui.model

import kotlinx.serialization.Serializable

@Serializable
enum class HapticActionFeedback {
    LIGHT_IMPACT,
    MEDIUM_IMPACT,
    HEAVY_IMPACT,
    SUCCESS,
    ERROR,
    SELECTION,
    WARNING
}

/*
 * Serializable choice of alert icon for an input, with NONE as one option.
 */
package com.welbezo.shared.commonui.model

import kotlinx.serialization.Serializable

@Serializable
enum class InputAlertIcon {
    NONE,
    RED_EXCLAMATION,
    GREEN_CHECK
}

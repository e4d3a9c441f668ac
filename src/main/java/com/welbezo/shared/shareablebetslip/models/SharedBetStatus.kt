/*
 * Serializable three-value status; kotlinx.serialization encodes each constant by its name.
 */
package com.welbezo.shared.shareablebetslip.models

import kotlinx.serialization.Serializable

@Serializable
enum class SharedBetStatus {
    GREEN_CHECK,
    RED_X,
    NONE,
}

/*
 * Serializable enum of three betslip view types; kotlinx serialization encodes constants by name.
 */
package com.welbezo.shared.betslip.model

import kotlinx.serialization.Serializable

@Serializable
enum class BetslipViewType {
    PREVIEW,
    QUICKBET,
    BETSLIP
}

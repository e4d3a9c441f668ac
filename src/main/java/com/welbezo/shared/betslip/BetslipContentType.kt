/*
 * Serializable enum of two betslip content kinds, encoded by constant name.
 */
package com.welbezo.shared.betslip

import kotlinx.serialization.Serializable

@Serializable
enum class BetslipContentType {
    STRAIGHTS_PARLAYS,
    TEASERS,
}

package com.welbezo.shared.betslip.core.domain.operator

/**
 * Describes the origin of a wager-related error: before or after the bet was placed.
 */
enum class WagerErrorSource {
    PRE_BET, POST_BET
}

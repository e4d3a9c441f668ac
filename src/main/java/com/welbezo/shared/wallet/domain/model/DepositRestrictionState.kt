/*
 * Fixed set of four deposit restriction states, from NONE to AWAITING_ACTION.
 */
package com.welbezo.shared.wallet.domain.model

/**
 * Deposit restriction state
 */
enum class DepositRestrictionState {
    NONE,
    RESTRICTED,
    COOLDOWN,
    AWAITING_ACTION
}

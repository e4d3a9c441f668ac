package com.welbezo.shared.wallet.domain.model

/**
 * Deposit reinstate actions
 */
enum class DepositReinstateAction {
    /**
     * A when over these three actions must cover each one or add an else branch.
     */
    INITIATE,
    ACCEPT,
    CANCEL
}

package com.welbezo.shared.betslip.core.domain.lifecycle

/**
 * State representing the lifecycle state of the BetslipCore module.
 */
enum class BetslipCoreLifecycleState {
    /**
     * Only two states exist, so any `when` over this enum covers both.
     */
    ACTIVE,
    INACTIVE
}

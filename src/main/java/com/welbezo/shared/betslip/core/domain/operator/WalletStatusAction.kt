package com.welbezo.shared.betslip.core.domain.operator

/**
 * Consumers get either a balance or the single unavailable state.
 */
sealed class WalletStatusAction {
    /**
     * Carries the current wallet balance.
     */
    data class UpdateWalletStatus(val balance: Double) : WalletStatusAction()

    /**
     * The wallet balance is not available or the user is not authenticated.
     */
    object WalletUnavailable : WalletStatusAction()
}

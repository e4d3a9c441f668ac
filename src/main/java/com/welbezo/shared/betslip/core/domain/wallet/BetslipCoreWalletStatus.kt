package com.welbezo.shared.betslip.core.domain.wallet

/**
 * Represents the betslip's wallet status snapshot.
 */
sealed class BetslipCoreWalletStatus {
    /**
     * The wallet is available with a certain balance.
     */
    data class Available(
        val balance: Double,
    ) : BetslipCoreWalletStatus()

    /**
     * The wallet is not available.
     */
    data object Unavailable : BetslipCoreWalletStatus()
}

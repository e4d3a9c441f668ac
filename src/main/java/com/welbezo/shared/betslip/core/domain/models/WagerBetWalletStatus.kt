/*
 * Wagering wallet state: an available balance or an unavailable wallet.
 */
package com.welbezo.shared.betslip.core.domain.models

sealed class WagerBetWalletStatus {
    data class Available(val balance: Double) : WagerBetWalletStatus()
    data object Unavailable : WagerBetWalletStatus()
}

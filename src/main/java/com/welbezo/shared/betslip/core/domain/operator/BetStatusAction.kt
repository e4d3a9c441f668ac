/*
 * Enumerates bet status outcomes as a sealed hierarchy; only InsufficientFunds carries data: a
 * nullable wallet balance and nullable total wagers.
 */
package com.welbezo.shared.betslip.core.domain.operator

sealed class BetStatusAction {
    data object NeedToLogin : BetStatusAction()
    data object KycFailed : BetStatusAction()
    data object VerifyGeo : BetStatusAction()
    data object KycNeeded : BetStatusAction()
    data class InsufficientFunds(val walletBalance: Double?, val totalWagers: Double?) :
        BetStatusAction()
}

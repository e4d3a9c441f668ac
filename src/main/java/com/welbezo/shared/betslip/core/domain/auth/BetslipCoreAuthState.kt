/*
 * Either unauthenticated, or authenticated carrying a VerificationState; only the authenticated
 * case holds data.
 */
package com.welbezo.shared.betslip.core.domain.auth

sealed class BetslipCoreAuthState {
    object Unauthenticated : BetslipCoreAuthState()
    data class Authenticated(val state: VerificationState) : BetslipCoreAuthState()
}

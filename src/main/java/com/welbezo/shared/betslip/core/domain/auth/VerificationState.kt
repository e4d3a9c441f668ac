/*
 * Three verification outcomes, used as the payload of BetslipCoreAuthState.Authenticated.
 */
package com.welbezo.shared.betslip.core.domain.auth

enum class VerificationState {
    VERIFIED,
    UNVERIFIED,
    ERROR
}

/*
 * Bundles geolocation, authentication, wallet, error and request states into one immutable wager
 * snapshot, so callers update it by copying with changed fields.
 */
package com.welbezo.shared.betslip.core.domain.models

sealed class WagerStatus {
    data class Status(
        val geo: BetGeoStatus,
        val authStatus: BetAuthStatus,
        val wallet: WagerBetWalletStatus,
        val errors: UserBetErrorStatus,
        val requestStatus: WagerRequestStatus
    ) : WagerStatus() {
        companion object {
            /**
             * Starting snapshot before anything is checked or loaded: not geo-verified,
             * unauthenticated, no wallet, no errors, request inactive.
             */
            fun default(): Status = Status(
                geo = BetGeoStatus.NotVerified,
                authStatus = BetAuthStatus.Unauthenticated,
                wallet = WagerBetWalletStatus.Unavailable,
                errors = UserBetErrorStatus.NoErrors,
                requestStatus = WagerRequestStatus.InActive
            )
        }
    }
}

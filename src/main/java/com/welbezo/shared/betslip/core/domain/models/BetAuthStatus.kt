package com.welbezo.shared.betslip.core.domain.models

/**
 * Abstraction of a user's authenticated status
 */
sealed class BetAuthStatus {
    data object Unauthenticated : BetAuthStatus()

    /**
     * Only the authenticated case carries a KycStatus.
     */
    data class Authenticated(val status: KycStatus) : BetAuthStatus()
}

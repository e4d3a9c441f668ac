/*
 * Closed set of three KYC outcomes: unverified, error or verified.
 */
package com.welbezo.shared.betslip.core.domain.models

sealed class KycStatus {
    data object Unverified: KycStatus()
    data object Error: KycStatus()
    data object Verified: KycStatus()
}

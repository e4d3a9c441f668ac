/*
 * Withdrawal record with an MFA flag, an optional second id, and an initiation flag that defaults
 * to false.
 */
package com.welbezo.shared.mfaenrollment.domain.model

data class MFAWithdrawalInfo(
    val id: String,
    val mfaRequired: Boolean,
    val trustlyId: String?,
    val isTrustlyInitiated: Boolean = false
)

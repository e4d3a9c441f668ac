package com.welbezo.sportsbook.android.kyc.data.models

/**
 * Document data read from a document verification, kept by the KYC home screen until it is
 * submitted.
 */
data class KycVerificationResult(
    val firstName: String = "",
    val lastName: String = "",
    val dob: String = "",
    val idExternalReference: String? = null,
    val idCountry: String? = null,
    val idExpiryDate: String? = null,
    val idIssueDate: String? = null,
    val idType: String = "",
)

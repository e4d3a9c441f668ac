package com.welbezo.shared.kyc.domain.actions

/**
 * Data class holding the accepted terms
 */
data class AcceptedTermsData(
    val terms: List<String>
)

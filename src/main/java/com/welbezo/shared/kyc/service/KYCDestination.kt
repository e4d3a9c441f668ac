package com.welbezo.shared.kyc.service

import com.welbezo.shared.kyc.provider.KYCEntryPoint

/**
 * KYC destinations.
 */
sealed class KYCDestination {
    /**
     * Multi-step flow. It carries the Steps entry point that selected it.
     */
    data class KMSteps(val entryPoint: KYCEntryPoint.Steps) : KYCDestination()

    /** Review flow. */
    data object KMReview : KYCDestination()

    /** Single-screen unified KYC. */
    data object KMUnified : KYCDestination()
}

package com.welbezo.shared.kyc.domain.actions

import kotlinx.serialization.Serializable

/**
 * Data class for tracking which accounts have viewed their KYC status.
 */
@Serializable
private data class KycViewedData(
    val accounts: Set<String> = emptySet()
)

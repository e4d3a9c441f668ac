/*
 * Wraps a single EstablishData value under establishData so kotlinx.serialization can encode or
 * decode it.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class TrustlyInitializationResponse(
    val establishData: EstablishData,
)

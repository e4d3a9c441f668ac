/*
 * Wraps TrustlyReAuthData so it decodes from, and encodes to, the key ReAuthResponse instead of
 * trustlyData.
 */
package com.welbezo.shared.wallet.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrustlyReAuthResponse(
    @SerialName("ReAuthResponse")
    val trustlyData: TrustlyReAuthData
)

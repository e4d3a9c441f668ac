/*
 * Wraps the inner request so it serializes under the key "BetslipBuilderRequest" rather than the
 * property name "request".
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BetslipBuilderRequest(
    @SerialName("BetslipBuilderRequest")
    val request: BetslipBuilderRequestInternal
)

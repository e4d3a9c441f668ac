/*
 * Wraps a login request so that it is serialized under a single SportsbookLoginRequest key.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SportsbookLoginRequest(
    @SerialName("SportsbookLoginRequest")
    val request: LoginRequestInternal
)

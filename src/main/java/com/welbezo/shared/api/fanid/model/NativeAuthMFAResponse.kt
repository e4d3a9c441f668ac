/*
 * Maps a JSON body with a required auth_factor_masked string to authFactorMasked.
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NativeAuthMFAResponse (
    @SerialName("auth_factor_masked")
    val authFactorMasked: String,
)

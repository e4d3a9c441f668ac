/*
 * Models a JSON object read with kotlinx.serialization, where every property is nullable and
 * defaults to null, so keys absent from the input leave their property null instead of failing
 * decoding.
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps snake_case keys onto the properties, while redirect and reverify use their
 * property names as keys.
 */
@Serializable
data class NativeAuthPasswordResponse(
    @SerialName("alt_factors")
    val alternates: List<String>? = null,
    @SerialName("auth_factor")
    val authFactor: String? = null,
    @SerialName("auth_factor_masked")
    val masked: String? = null,
    @SerialName("email_hash")
    val emailHash: String? = null,
    @SerialName("fid_sc")
    val fidSc: String? = null,
    @SerialName("fid_sl")
    val fidSl: String? = null,
    val redirect: RedirectResonse? = null,
    val reverify: Boolean? = null
)

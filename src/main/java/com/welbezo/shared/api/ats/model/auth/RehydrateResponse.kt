/*
 * Decodes a rehydrate reply; every field defaults to null, so missing keys still decode.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class RehydrateResponse(
    val url: String? = null,
    val jws: Jws? = null,
    val jwe: Jwe? = null,
)

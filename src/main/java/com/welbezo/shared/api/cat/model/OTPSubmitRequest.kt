/*
 * Serializable payload wrapping one code string under the key code.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

@Serializable
data class OTPSubmitRequest(
    val code: String,
)

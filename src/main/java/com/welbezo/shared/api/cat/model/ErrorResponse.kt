/*
 * Serializable error payload; absent errors or rc fields decode as null.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val errors: List<NativeAuthErrors>? = null,
    val rc: String? = null,
)

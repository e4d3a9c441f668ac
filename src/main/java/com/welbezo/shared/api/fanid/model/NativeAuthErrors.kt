/*
 * Serializable entry of NativeAuthErrorResponse's errors list, where code and message both default
 * to null.
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.Serializable

@Serializable
data class NativeAuthErrors(
    val code: Int? = null,
    val message: String? = null,
)

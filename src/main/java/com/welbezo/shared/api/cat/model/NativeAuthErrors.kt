/*
 * Serializable code-and-message pair; either field defaults to null when absent.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

@Serializable
data class NativeAuthErrors(
    val code: Int? = null,
    val message: String? = null,
)

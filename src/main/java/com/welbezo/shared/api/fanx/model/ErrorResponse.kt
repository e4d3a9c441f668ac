/*
 * Serializable error body; errorCode must be present, errorMessage defaults to null.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val errorCode: Int,
    val errorMessage: String? = null
)

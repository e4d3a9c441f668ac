/*
 * Serializable error body; errType and details default to null when absent.
 */
package com.welbezo.shared.api.ats

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(val errType: String? = null, val details: String? = null)

/*
 * Decodes an opt-in error body; every field defaults to null when absent.
 */
package com.welbezo.shared.api.fanx

import kotlinx.serialization.Serializable

@Serializable
data class OptInErrorResponse(
    val title: String? = null,
    val detail: String? = null,
    val description: String? = null
)

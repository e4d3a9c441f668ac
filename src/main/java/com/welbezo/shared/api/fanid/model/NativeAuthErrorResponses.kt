package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.Serializable

/**
 * Serializable error model for native auth errors.
 *
 * Each subclass represents a specific error type:
 * - [NativeAuthErrorResponse]: Structured error with a list of [NativeAuthErrors] and an rc value
 * - [HTMLError]: Unstructured HTML error response
 */
sealed class NativeAuthErrorResponses {
    /**
     * Fields default to null, so bodies lacking errors or rc still decode.
     */
    @Serializable
    data class NativeAuthErrorResponse(
        val errors: List<NativeAuthErrors>? = null,
        val rc: String? = null,
    ) : NativeAuthErrorResponses()

    /**
     * html has no default, so it must be present.
     */
    @Serializable
    data class HTMLError(
        val html: String,
    ) : NativeAuthErrorResponses()
}

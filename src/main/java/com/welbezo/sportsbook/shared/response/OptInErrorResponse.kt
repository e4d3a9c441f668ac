/*
 * Holds an optional error detail and type; absent keys decode as null.
 */
package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.Serializable

@Serializable
data class OptInErrorResponse(
    val details: String? = null,
    val errType: String? = null
)

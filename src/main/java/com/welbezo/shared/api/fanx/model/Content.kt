/*
 * Serializable model with three optional string fields, each null when missing from the data.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class Content(
    val betId: String? = null,
    val earned: String? = null,
    val earnRate: String? = null,
)

/*
 * Serializable segment record of an optional id and name, both defaulting to null.
 */
package com.welbezo.shared.api.ats.model.user

import kotlinx.serialization.Serializable

@Serializable
data class CustomerSegment(
    val id: Long? = null,
    val name: String? = null,
)

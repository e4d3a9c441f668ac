/*
 * Serializable current limit of one type; every field is nullable, and times are held as Long.
 */
package com.welbezo.shared.api.ats.model.limits

import kotlinx.serialization.Serializable

@Serializable
data class LimitItemResponse(
    val type: String?,
    val value: String?,
    val lastModified: Long? = null,
    val effectiveFrom: Long? = null
)

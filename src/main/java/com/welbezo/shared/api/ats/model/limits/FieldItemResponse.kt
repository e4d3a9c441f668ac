/*
 * A serializable key/value pair in which either JSON key may be absent or null, both decoding to
 * null.
 */
package com.welbezo.shared.api.ats.model.limits

import kotlinx.serialization.Serializable

@Serializable
data class FieldItemResponse (
    val key: String? = null,
    val value: String? = null,
)

/*
 * Serializable named boolean flag; decoding needs both fields, as neither has a default.
 */
package com.welbezo.shared.api.ats.model.registration

import kotlinx.serialization.Serializable

@Serializable
data class Detail(
    val name: String,
    val value: Boolean,
)

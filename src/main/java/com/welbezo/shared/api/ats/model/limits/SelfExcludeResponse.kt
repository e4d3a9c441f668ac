/*
 * Decodes a required fields list, so JSON without it fails to deserialize.
 */
package com.welbezo.shared.api.ats.model.limits

import kotlinx.serialization.Serializable

@Serializable
data class SelfExcludeResponse(
    val fields: List<FieldItemResponse>
)

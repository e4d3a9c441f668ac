/*
 * Serializable pair of an external id and a name, both required.
 */
package com.welbezo.shared.core.models

import kotlinx.serialization.Serializable

@Serializable
data class ExternalIdResponse(
    val externalId: String,
    val name: String,
)

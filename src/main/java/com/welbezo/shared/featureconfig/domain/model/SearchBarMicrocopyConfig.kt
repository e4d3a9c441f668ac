/*
 * Holds optional search bar text per context; any key missing from serialized input deserializes
 * as null.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchBarMicrocopyConfig(
    val casino: String? = null,
    val event: String? = null,
    val mybets: String? = null,
    val global: String? = null
)

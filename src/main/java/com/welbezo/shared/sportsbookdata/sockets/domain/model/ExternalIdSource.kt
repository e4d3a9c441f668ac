/*
 * A serializable optional external identifier and its source name, both null by default.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ExternalIdSource(
    val externalId: String? = null,
    val name: String? = null,
)

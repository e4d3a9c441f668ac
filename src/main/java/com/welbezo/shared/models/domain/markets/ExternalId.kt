/*
 * Pairs an external identifier string with its source type, serializable through
 * kotlinx.serialization.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
data class ExternalId(val externalId: String, val type: ExternalIdType)

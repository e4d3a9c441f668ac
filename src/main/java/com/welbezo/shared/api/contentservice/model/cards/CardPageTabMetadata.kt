/*
 * Serializable holder for an optional live count, which decodes to null when the field is absent.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class CardPageTabMetadata(
    val totalLiveCount: Int? = null,
)

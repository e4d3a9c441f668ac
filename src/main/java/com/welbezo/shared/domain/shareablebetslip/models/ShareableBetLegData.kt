/*
 * Carries the event, market and selection identifiers of one bet leg.
 */
package com.welbezo.shared.domain.shareablebetslip.models

import kotlinx.serialization.Serializable

/**
 * Generated serializer uses the property names as field names.
 */
@Serializable
data class ShareableBetLegData(
    val eventId: String,
    val marketId: String,
    val selectionId: String,
)

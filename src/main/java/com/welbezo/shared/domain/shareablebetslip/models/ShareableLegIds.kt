/*
 * Serializable group of selection, market and event ids, all three required and non-null.
 */
package com.welbezo.shared.domain.shareablebetslip.models

import kotlinx.serialization.Serializable

@Serializable
data class ShareableLegIds(
    val selectionId: String,
    val marketId: String,
    val eventId: String
)

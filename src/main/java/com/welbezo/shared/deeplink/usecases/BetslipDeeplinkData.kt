/*
 * Serializable reference to one bet; its event, market and selection IDs are all required.
 */
package com.welbezo.shared.deeplink.usecases

import kotlinx.serialization.Serializable

@Serializable
data class BetslipDeeplinkData(
    val eventId: String,
    val marketId: String,
    val selectionId: String,
)

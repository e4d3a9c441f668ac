/*
 * Identifies a staged bet's event, market and selection, and whether it is live.
 */
package com.welbezo.shared.cards.domain.mybets

data class StagedBetIds(
    val eventId: String,
    val marketId: String,
    val marketType: String,
    val selectionId: String,
    val isLive: Boolean,
)

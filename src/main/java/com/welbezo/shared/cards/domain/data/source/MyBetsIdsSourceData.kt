/*
 * Groups event, market and selection identifiers with the market type and flags for live and
 * resulted state.
 */
package com.welbezo.shared.cards.domain.data.source

data class MyBetsIdsSourceData(
    val eventId: String,
    val marketId: String,
    val marketType: String,
    val selectionId: String,
    val isLive: Boolean,
    val isResulted: Boolean
)

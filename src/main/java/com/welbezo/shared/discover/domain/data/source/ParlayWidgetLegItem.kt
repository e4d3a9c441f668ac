/*
 * Holds one parlay widget leg's display text, icon and its event, market and selection ids.
 */
package com.welbezo.shared.discover.domain.data.source

data class ParlayWidgetLegItem(
    val title: String,
    val subtitle: String,
    val icon: String,
    val eventId: String,
    val marketId: String,
    val selectionId: String
)

/*
 * A badge row: its badges, an optional separate stats badge, and its placement.
 */
package com.welbezo.shared.cards.models

data class CardsBadgeRowViewData(
    val cardsBadges: List<CardsBadge>,
    val statsBadge: CardsBadge? = null,
    val placementLocation: CardsBadgeRowPlacementLocation,
)

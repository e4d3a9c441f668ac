/*
 * Two fixed positions for a badge row: above or below the bet boxes.
 */
package com.welbezo.shared.cards.models

sealed class CardsBadgeRowPlacementLocation {
    data object AboveBetBoxes : CardsBadgeRowPlacementLocation()

    data object BelowBetBoxes : CardsBadgeRowPlacementLocation()
}

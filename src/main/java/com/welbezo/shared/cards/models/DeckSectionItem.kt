/*
 * A deck section: an optional header card above its own list of cards.
 */
package com.welbezo.shared.cards.models

data class DeckSectionItem(
    val id: String,
    val header: CardsViewData?,
    val items: List<CardsViewData>,
)

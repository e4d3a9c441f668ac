package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.models.domain.markets.LayoutTab

public data class NavigationTabs(
    val primaryTabs: List<LayoutTab>,
    val secondaryTabs: List<TabCombination>,
    val cardPackReference: List<CardPackReference>,
    val isSearching: Boolean = false
) {

    // The card pack key is the ids of the active primary and secondary tabs joined by "_".
    val activeCardPackReference: CardPackReference?
        get() {
            // If several tabs are active, the first one in list order wins.
            val primary = primaryTabs.firstOrNull { it.isActive }?.id
            // The secondary tab comes from the active primary tab's own combination.
            val secondary = secondaryTabs
                .filter { it.primaryTabId == primary }
                .flatMap { it.secondaryTabs }
                .firstOrNull { it.isActive }?.id
            val key = listOfNotNull(primary, secondary).joinToString(separator = "_")
            // Null when no reference has the built key; the first match wins on duplicates.
            return cardPackReference.firstOrNull { it.key == key }
        }
}

/*
 * Bundles a cards screen's content: tabs, deck and search state are required, header and filters
 * default to null, and footer defaults to None.
 */
package com.welbezo.shared.cards.models

data class CardScreenDisplayContent(
    val tabNavContent: TabNavigationContent,
    val headerContent: CardHeaderViewData? = null,
    val filtersContent: FilterContent? = null,
    val deckContent: DeckContent,
    val searchState: SearchStateEntity,
    val footerViewData: CardsFooterViewData = CardsFooterViewData.None
)

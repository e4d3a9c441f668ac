package com.welbezo.shared.cards.models

/**
 * Tab bar colour defaults to #131313; null tabItems leaves jsTabItems null too.
 */
data class TabContent (
  val tabItems: List<CardsTabItem>? = null,
  val tabBarBackgroundColorHex: String = "#131313",
  val searchItem: SearchItem? = null,
  val cardsTabContentDisplayOptions: CardsTabContentDisplayOptions = CardsTabContentDisplayOptions()
) {
  // Array copy of tabItems, taken once at construction
  val jsTabItems: Array<CardsTabItem>? = tabItems?.toTypedArray()
}

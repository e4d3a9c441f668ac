/*
 * Parses a league deeplink route into a LeagueDetail page setup plus an optional selected tab, or
 * returns null for routes without "league".
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.cards.domain.models.CardsPageSetup

class DefaultGetDeeplinkForPageFromRoute : GetDeeplinkForPageFromRoute {
  // breaks up the deeplink route and then creates the correct CardsPageSetup objects
  override fun invoke(route: String): Pair<CardsPageSetup, String?>? {
    return if (route.contains("league-details") || route.contains("league")) {
      // For example, "/league/42/tab/odds" splits to [league, 42, tab, odds], which gives id "42"
      // and tab "odds".
      val isSelectedTab = route.split("/").filter { it.isNotEmpty() }
      val findIndexTab = isSelectedTab.indexOf("tab")
      // A "tab" found at position 0 is treated as absent. If there is no second segment, the whole
      // result is null.
      if (findIndexTab > 0) {
        val selectedTabIndex = isSelectedTab.getOrNull(findIndexTab + 1)
        isSelectedTab.getOrNull(1)?.let {
          Pair(CardsPageSetup.LeagueDetail(id = it), selectedTabIndex)
        }
      } else {
        isSelectedTab.getOrNull(1)?.let {
          Pair(CardsPageSetup.LeagueDetail(id = it), null)
        }
      }
    } else {
      null
    }
  }
}

/*
 * Mirrors the feature config's instant blackjack pages as a local enum and translates a config
 * page list into the pages the app recognises.
 */
package com.welbezo.shared.instantblackjack.model

import com.welbezo.shared.featureconfig.domain.model.InstantBlackjackPage as FeatureConfigInstantBlackjackPage

enum class InstantBlackjackPage {
  DISCOVER,
  SCHEDULE,
  SCHEDULE_LIVE,
  MY_BETS,
  UNKNOWN,
  ;

  companion object {
    /**
     * Keeps input order and drops entries mapped to null, so config UNKNOWN never appears; for
     * example [DISCOVER, UNKNOWN, MY_BETS] yields [DISCOVER, MY_BETS].
     */
    fun fromDomainData(pages: List<FeatureConfigInstantBlackjackPage>) = pages.mapNotNull { fromDomainData(it) }

    private fun fromDomainData(page: FeatureConfigInstantBlackjackPage): InstantBlackjackPage? =
      when (page) {
        FeatureConfigInstantBlackjackPage.DISCOVER -> DISCOVER
        FeatureConfigInstantBlackjackPage.SCHEDULE -> SCHEDULE
        FeatureConfigInstantBlackjackPage.SCHEDULE_LIVE -> SCHEDULE_LIVE
        FeatureConfigInstantBlackjackPage.MY_BETS -> MY_BETS
        FeatureConfigInstantBlackjackPage.UNKNOWN -> null
      }
  }
}

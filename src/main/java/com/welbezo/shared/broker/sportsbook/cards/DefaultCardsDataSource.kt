package com.welbezo.shared.broker.sportsbook.cards

import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsBadge
import com.welbezo.shared.cards.domain.data.source.MyBetsBadgeSourceData

/**
 * Content Service source of cards pages, feeds and my bets cards. The page, feed and bet card
 * mappings are extension functions in the DefaultCardsDataSource*.kt files; the badge mapping,
 * which the my bets mapper uses too, sits in the companion.
 */
class DefaultCardsDataSource {

    companion object {
        /**
         * A promo without text keeps an empty text. NoResult has no badge and gives null.
         */
        fun MyBetsBadge.toSourceData(): MyBetsBadgeSourceData? = when (this) {
            is MyBetsBadge.Fancash -> MyBetsBadgeSourceData.Fancash(amount)
            is MyBetsBadge.BonusBet -> MyBetsBadgeSourceData.BonusBet(amount)
            is MyBetsBadge.ProfitBoost -> MyBetsBadgeSourceData.ProfitBoost(percentage)
            is MyBetsBadge.Promo -> MyBetsBadgeSourceData.Promo(text ?: "")
            MyBetsBadge.FairPlay -> MyBetsBadgeSourceData.FairPlay
            MyBetsBadge.NoResult -> null
        }
    }
}

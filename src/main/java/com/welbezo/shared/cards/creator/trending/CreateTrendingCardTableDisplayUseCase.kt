/*
 * Declares a single-method contract that turns a market reference, with per-market title, subtitle
 * and icon overrides, into a trending card's table display; callers read a null result as no card.
 */
package com.welbezo.shared.cards.creator.trending

import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.discover.domain.models.TrendingDisplayOverride
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketDisplayReference

fun interface CreateTrendingCardTableDisplayUseCase {
    operator fun invoke(
        reference: MarketDisplayReference,
        overrides: Map<String, TrendingDisplayOverride>,
        betPage: BetPage,
        widgetId: String,
        chapterId: String?,
    ): MarketDisplay.TableDisplay?
}

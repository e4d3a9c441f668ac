/*
 * Builds tracker toggle operators that share one analytics sink, one per bet page, with
 * createForPlacement fixing the page to BET_PLACED so its events carry that page's name.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.models.domain.bets.BetPage

class DefaultMyBetsTrackerToggleOperatorFactory(
    private val analyticsActions: AnalyticsActions,
) : MyBetsTrackerToggleOperatorFactory {
    override fun create(betPage: BetPage): MyBetsTrackerToggleOperator {
        return DefaultMyBetsTrackerToggleOperator(betPage, analyticsActions)
    }

    override fun createForPlacement(): MyBetsTrackerToggleOperator {
        return DefaultMyBetsTrackerToggleOperator(BetPage.BET_PLACED, analyticsActions)
    }
}

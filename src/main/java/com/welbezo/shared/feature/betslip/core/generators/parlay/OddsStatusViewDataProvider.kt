/*
 * Declares a single-method converter that turns odds, bet status, a UI context and an optional
 * boost percentage into odds/status view data. A shared default instance is created lazily.
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay

import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.feature.betslip.core.models.OddsStatusViewData

public fun interface OddsStatusViewDataProvider {
    public operator fun invoke(
        odds: BetSlipOdds,
        betStatus: BetStatus,
        context: BetUiContext,
        boostPercentage: Double?,
    ): OddsStatusViewData

    public companion object {
        /**
         * Built on first access and reused afterwards. DefaultParlayBetInfoProvider falls back to
         * it when no provider is passed.
         */
        public val default: OddsStatusViewDataProvider by lazy {
            DefaultOddsStatusViewDataProvider()
        }
    }
}

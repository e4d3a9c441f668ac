/*
 * Builds the wager-edited analytics payload from the edited bet, its previous stake and the way
 * the edit was made.
 */
package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.shared.betslip.analytics.wageredit.model.WagerEditedAnalyticsData
import com.welbezo.shared.betslip.analytics.wageredit.payload.EditThrough
import com.welbezo.shared.betslip.core.domain.analytics.WagerEditedThrough
import com.welbezo.shared.betslip.core.domain.analytics.models.WagerEditedAnalyticsInput

class DefaultCreateWagerEditedAnalyticsDataUseCase: CreateWagerEditedAnalyticsDataUseCase {

    /**
     * newWager is read from the bet's current stake, while oldWager comes from the input. The bet
     * must therefore already hold the edited value when this runs.
     */
    override operator fun invoke(input: WagerEditedAnalyticsInput): WagerEditedAnalyticsData {
        return WagerEditedAnalyticsData(
            betType = input.bet.toBetPartType(),
            newWager = input.bet.betStake.wager,
            oldWager = input.oldStake,
            odds = input.bet.odds.american.toString(),
            wagerEditedThrough = when (input.wagerEditedThrough) {
                // Each edit source maps one-to-one to a payload value of the same name, except
                // Clear, which is reported as ClearWager.
                WagerEditedThrough.Keyboard -> EditThrough.Keyboard
                WagerEditedThrough.Increment -> EditThrough.Increment
                WagerEditedThrough.BonusBet -> EditThrough.BonusBet
                WagerEditedThrough.Clear -> EditThrough.ClearWager
            }
        )
    }
}

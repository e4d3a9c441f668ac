/*
 * Produces a flow of BetslipWagerSection for a bet placement location. The button layout defaults
 * to greedy width with large height. The companion builds the default implementation around a
 * wager status operator.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.operator.WagerStatusOperator
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementLocation
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.feature.betslip.core.models.BetslipWagerSection
import kotlinx.coroutines.flow.Flow

interface WagerSectionProvider {
    operator fun invoke(
        location: BetPlacementLocation,
        layoutInfo: ButtonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT
    ): Flow<BetslipWagerSection>

    companion object {
        // Unlike the shared default values in the companion objects of the other providers, this
        // returns a new instance on each call.
        fun default(
            wagerStatusOperator: WagerStatusOperator
        ): WagerSectionProvider =
            DefaultWagerSectionProvider(
                wagerStatusOperator = wagerStatusOperator
            )
    }
}

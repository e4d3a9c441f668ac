/*
 * Declares a function that picks a betslip transition state from the source view type, the number
 * of straights and whether parlays are available.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.model.BetslipTransitionState
import com.welbezo.shared.betslip.model.BetslipViewType

interface BetslipTransitionStateProvider {
    operator fun invoke(
        sourceBetslipViewType: BetslipViewType,
        straightsSize: Int,
        parlaysAvailable: Boolean
    ): BetslipTransitionState
}

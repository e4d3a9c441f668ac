/*
 * Routes a wager amount entered by the user. When applyToAllStraights is set, the whole action is
 * passed to the apply-to-all use case. Otherwise only the named bet's wager is set on the stake
 * calculator.
 */
package com.welbezo.shared.betslipv2.actionHandler

import com.welbezo.domain.betslipv2.domainactions.BetslipActionResult
import com.welbezo.domain.betslipv2.domainactions.BetslipStakeCalculator

class DefaultSetWagerActionHandler(
    private val applyToAllStraightUseCase: ApplyToAllStraightUseCase,
    private val betWagerDomainActions: BetslipActionResult,
) : SetWagerActionHandler {

    override operator fun invoke(action: BetslipUserAction.SetWagerAction) {
        // With the flag set, this handler does not write the wager itself.
        if (action.applyToAllStraights) {
            applyToAllStraightUseCase.invoke(action)
        } else {
            (betWagerDomainActions as BetslipStakeCalculator).setWagerAmount(
                betslipId = action.betslipId,
                wagerAmount = action.wagerAmount
            )
        }
    }
}

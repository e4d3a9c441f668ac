/*
 * Routes a to-win amount entered by the user. When applyToAllStraights is set, the whole action
 * goes to the apply-to-all use case. Otherwise only the named bet's win amount is set on the stake
 * calculator.
 */
package com.welbezo.shared.betslipv2.actionHandler

import com.welbezo.domain.betslipv2.domainactions.BetslipActionResult
import com.welbezo.domain.betslipv2.domainactions.BetslipStakeCalculator

class DefaultSetToWinActionHandler(
    private val applyToAllStraightUseCase: ApplyToAllStraightUseCase,
    private val betWagerDomainActions: BetslipActionResult,
) : SetToWinActionHandler {

    override operator fun invoke(action: BetslipUserAction.SetToWinAction) {
        // With the flag set, action.betslipId and toWinAmount are not used here.
        if (action.applyToAllStraights) {
            applyToAllStraightUseCase.invoke(action)
        } else {
            (betWagerDomainActions as BetslipStakeCalculator).setWinAmount(
                action.betslipId,
                action.toWinAmount
            )
        }
    }
}

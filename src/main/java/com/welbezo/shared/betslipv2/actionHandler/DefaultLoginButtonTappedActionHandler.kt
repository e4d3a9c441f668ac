/*
 * Handles a login tap by publishing a Login betslip event to the shared event repository, with no
 * other state changed.
 */
package com.welbezo.shared.betslipv2.actionHandler

import com.welbezo.shared.betslip.BetslipEvent
import com.welbezo.shared.betslipv2.repository.ActiveBetslipEventRepository

class DefaultLoginButtonTappedActionHandler(
    private val activeBetslipEventRepository: ActiveBetslipEventRepository,
) : LoginButtonTappedActionHandler {
    override fun invoke() {
        activeBetslipEventRepository.setBetslipEvent(BetslipEvent.Login())
    }
}

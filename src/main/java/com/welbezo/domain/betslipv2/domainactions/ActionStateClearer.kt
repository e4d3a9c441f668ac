/*
 * Dismisses the betslip action state by resetting the repository's state flow to
 * BetslipActionState.Empty, reached through the BetslipActionStateStore type the repository is
 * cast to.
 */
package com.welbezo.domain.betslipv2.domainactions

import com.welbezo.domain.betslipv2.repo.BetslipActionStateRepository2
import com.welbezo.domain.betslipv2.repo.BetslipActionStateStore
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import kotlinx.coroutines.flow.update

class ActionStateClearer(private val repo: BetslipActionStateRepository2): BetslipDismissable {
    override fun dismiss() {
        (repo as BetslipActionStateStore).state.update { BetslipActionState.Empty }
    }
}

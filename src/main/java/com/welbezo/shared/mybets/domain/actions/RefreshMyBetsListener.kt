/*
 * Refreshes open bets after a wager is placed, but only for a successful placement, and a feature
 * flag picks which of two repositories does the refresh.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.core.wager.WagerPlacedDelegate
import com.welbezo.shared.core.wager.WagerPlacementResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

internal class RefreshMyBetsListener(
    private val betsRepository: BetsRepository,
    private val openBetsRepository: OpenBetsRepository,
    private val configDomainActions: FeatureConfigDomainActions
): WagerPlacedDelegate {

    override fun invoke(update: WagerPlacementResult) {
        if (update is WagerPlacementResult.Success) {
            // The flag is read again on every placement, so changing the configuration switches
            // between openBetsRepository.refresh and betsRepository.refreshOpen without creating a
            // new listener.
            if (configDomainActions.configurations.myBetsConfig.enableMyBetsPollingRefactor) {
                openBetsRepository.refresh()
            } else {
                betsRepository.refreshOpen()
            }
        }
    }
}

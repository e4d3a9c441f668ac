/*
 * Reacts to a successful cashout by asking for fresh open and settled bets. It takes no data from
 * the cashout update itself. A feature flag picks where those refresh requests go: either the
 * separate open and settled repositories, or the single combined repository's two refresh methods.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.core.cashout.CashoutResult
import com.welbezo.shared.core.cashout.CashoutSuccessDelegate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

internal class BetRepositoryCashoutListener(
    private val betsRepository: BetsRepository,
    private val openBetsRepository: OpenBetsRepository,
    private val settledBetsRepository: SettledBetsRepository,
    private val configDomainActions: FeatureConfigDomainActions
) : CashoutSuccessDelegate {

    override operator fun invoke(update: CashoutResult) {
        // The flag is read on every cashout, so a configuration change takes effect on the next
        // cashout without rebuilding this listener.
        if (configDomainActions.configurations.myBetsConfig.enableMyBetsPollingRefactor) {
            openBetsRepository.refresh()
            settledBetsRepository.refresh()
        } else {
            betsRepository.refreshOpen()
            betsRepository.refreshSettled()
        }
    }
}

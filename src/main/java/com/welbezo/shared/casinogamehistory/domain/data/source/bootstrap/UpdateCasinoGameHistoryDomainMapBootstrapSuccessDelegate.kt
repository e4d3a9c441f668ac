/*
 * Once bootstrap succeeds, reads the casino domain map from the feature configuration and passes
 * it to the casino game history update delegate.
 */
package com.welbezo.shared.casinogamehistory.domain.data.source.bootstrap

import com.welbezo.shared.casino.data.config.CasinoGameHistoryUpdateDelegate
import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

class UpdateCasinoGameHistoryDomainMapBootstrapSuccessDelegate(
    private val casinoGameHistoryUpdateDelegate: CasinoGameHistoryUpdateDelegate,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : BootstrapSuccessDelegate {
    /**
     * The configuration is read when this runs, not when the object is built, so it sees whatever
     * the configurations hold after bootstrap.
     */
    override suspend fun invoke() {
        casinoGameHistoryUpdateDelegate.updateDomains(
            featureConfigDomainActions.configurations.casinoDomainMap.domainMap()
        )
    }
}

/*
 * Returns bonus offer data only when the xSellEnabled feature flag is on, otherwise it reports
 * success with no offer.
 */
package com.welbezo.shared.bonusrewards.domain.actions

import com.welbezo.shared.bonusrewards.domain.data.source.BonusRewardsDataSource
import com.welbezo.shared.bonusrewards.domain.data.source.BonusRewardsDomainData
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

class DefaultBonusRewardsDomainActions(
    private val bonusRewardsDataSource: BonusRewardsDataSource,
    private val flagsDomainActions: FeatureConfigDomainActions,
) : BonusRewardsDomainActions {
    override suspend fun getBonusRewardOfferData(): DataResult<BonusRewardsDomainData?, Unit> {
        // The flag is checked on every call, so the data source is never queried while the flag is
        // off.
        return if (flagsDomainActions.configurations.xSellEnabled) {
            bonusRewardsDataSource.getBonusRewardData()
        } else {
            // Callers see a successful null here rather than a failure, the same shape as a data
            // source that found no offer.
            DataResult.Success(data = null)
        }
    }
}

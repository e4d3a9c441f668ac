/*
 * Supplies the bonus reward data that DefaultBonusRewardsDomainActions reads while the
 * xSellEnabled flag is on.
 */
package com.welbezo.shared.bonusrewards.domain.data.source

import com.welbezo.shared.core.DataResult

interface BonusRewardsDataSource {
    suspend fun getBonusRewardData(): DataResult<BonusRewardsDomainData?, Unit>
}

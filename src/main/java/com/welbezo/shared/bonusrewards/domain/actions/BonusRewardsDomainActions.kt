/*
 * Declares the suspending call that returns a possibly null bonus reward offer wrapped in a
 * DataResult.
 */
package com.welbezo.shared.bonusrewards.domain.actions

import com.welbezo.shared.bonusrewards.domain.data.source.BonusRewardsDomainData
import com.welbezo.shared.core.DataResult

interface BonusRewardsDomainActions {
    suspend fun getBonusRewardOfferData(): DataResult<BonusRewardsDomainData?, Unit>
}

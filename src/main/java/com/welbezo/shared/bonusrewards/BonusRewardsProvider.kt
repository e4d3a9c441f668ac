/*
 * A suspending source of bonus rewards screen data. A success may carry null, which the interactor
 * treats as a failure.
 */
package com.welbezo.shared.bonusrewards

import com.welbezo.shared.bonusrewards.model.BonusRewardsScreenViewData
import com.welbezo.shared.core.DataResult

interface BonusRewardsProvider {
    suspend operator fun invoke(): DataResult<BonusRewardsScreenViewData?, Unit>
}

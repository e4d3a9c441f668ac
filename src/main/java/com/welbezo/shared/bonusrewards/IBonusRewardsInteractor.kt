/*
 * Fixes ScreenInteractor's type arguments for this screen: its view data, Unit, and
 * BonusRewardsAction.
 */
package com.welbezo.shared.bonusrewards

import com.welbezo.shared.bonusrewards.model.BonusRewardsScreenViewData
import com.welbezo.shared.core.ScreenInteractor

interface IBonusRewardsInteractor :
    ScreenInteractor<BonusRewardsScreenViewData, Unit, BonusRewardsAction>

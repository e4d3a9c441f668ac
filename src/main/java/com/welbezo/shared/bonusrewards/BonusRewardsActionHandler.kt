package com.welbezo.shared.bonusrewards

import com.welbezo.shared.core.InteractorActionHandler

/**
 * Handler that turns bonus rewards input actions into BonusRewardsAction outputs for a consumer.
 */
interface BonusRewardsActionHandler : InteractorActionHandler<BonusRewardsAction, BonusRewardsInputAction>

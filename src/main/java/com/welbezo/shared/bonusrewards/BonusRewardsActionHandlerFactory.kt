/*
 * A factory that wraps a consumer callback in the default bonus rewards action handler.
 */
package com.welbezo.shared.bonusrewards

public class BonusRewardsActionHandlerFactory {
    operator fun invoke(consumer: (BonusRewardsAction) -> Unit): BonusRewardsActionHandler {
        return DefaultBonusRewardsActionHandler(consumer)
    }
}

/*
 * Supplies one of two bonus-reward messages as a no-argument Kotlin function, chosen by the index
 * fixed at construction.
 */
package com.welbezo.shared.broker.sportsbook.bonusrewards;

import kotlin.jvm.functions.Function0;

public final class BonusRewardDataFunction implements Function0 {
    // Selects which message the lambda produces
    public final int index;

    public BonusRewardDataFunction(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects the null-response message; every other index yields the failure message.
        switch (this.index) {
            case 0:
                return DefaultBonusRewardsDataSource$getBonusRewardData$2.nullResponseMessage();
            default:
                return DefaultBonusRewardsDataSource$getBonusRewardData$3.failureMessage();
        }
    }
}

/*
 * Turns a self-stake-limit placement error into the notification box's description text.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

public interface LimitErrorDescriptionProvider {
    public operator fun invoke(errorData: BetPlacementErrorData.SelfStakeLimit): String
}

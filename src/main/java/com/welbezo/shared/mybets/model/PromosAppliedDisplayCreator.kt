package com.welbezo.shared.mybets.model

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.MyBetsAdditionalAction

/**
 * Creates the display of the promos applied to a bet.
 */
interface PromosAppliedDisplayCreator {
    /**
     * Creates the additional actions for the promos applied to the given bet.
     */
    operator fun invoke(betData: BetData): List<MyBetsAdditionalAction>?
}

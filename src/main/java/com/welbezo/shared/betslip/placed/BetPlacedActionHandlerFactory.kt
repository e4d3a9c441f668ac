/*
 * Builds a DefaultBetPlacedActionHandler for each consumer, giving every handler it creates the
 * same injected MyBetsDomainActions.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.shared.mybets.domain.actions.MyBetsDomainActions

class BetPlacedActionHandlerFactory(
    private val myBetsDomainActions: MyBetsDomainActions
) {
    operator fun invoke(consumer: (BetPlacedActionEvents) -> Unit): BetPlacedActionHandler =
        DefaultBetPlacedActionHandler(
            consumer = consumer,
            myBetsDomainActions = myBetsDomainActions
        )
}

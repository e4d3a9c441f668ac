package com.welbezo.sportsbook.android.betplaced

import com.welbezo.shared.betslip.placed.BetPlacedInteractor

/**
 * Binds the shared bet-placed item selection callback to its interactor method.
 */
internal class ItemSelectedReference(
    private val receiver: BetPlacedInteractor,
) : (String) -> Unit {
    /**
     * Forwards each selected item string unchanged to the receiver given at construction.
     */
    override fun invoke(item: String) {
        receiver.itemSelected(item)
    }
}

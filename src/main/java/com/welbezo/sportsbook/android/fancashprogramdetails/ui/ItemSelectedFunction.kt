/*
 * Wraps an interactor as a one-argument function, so item selections from the screen content go
 * straight to its itemSelected method.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import com.welbezo.shared.transactions.FanCashActivityClientInput
import com.welbezo.shared.transactions.FanCashActivityInteractor

public class ItemSelectedFunction(private val receiver: FanCashActivityInteractor) : Function1<FanCashActivityClientInput, Unit> {
    override fun invoke(p1: FanCashActivityClientInput) {
        this.receiver.itemSelected(p1)
    }
}

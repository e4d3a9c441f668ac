/*
 * Adapts a WheelSpinInteractor into a one-argument function that forwards each
 * WheelSpinActionInput unchanged to itemSelected and returns Unit.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor

class ItemSelectedFunctionOne(
    private val receiver: WheelSpinInteractor
) : Function1<WheelSpinActionInput, Unit> {
    override fun invoke(p1: WheelSpinActionInput) {
        receiver.itemSelected(p1)
    }
}

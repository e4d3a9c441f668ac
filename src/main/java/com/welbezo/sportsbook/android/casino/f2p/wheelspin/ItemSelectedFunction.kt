/*
 * Forwards each WheelSpinActionInput it receives to the interactor's itemSelected, so the
 * interactor fits where a (WheelSpinActionInput) -> Unit is expected.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor

class ItemSelectedFunction(
    private val receiver: WheelSpinInteractor
) : (WheelSpinActionInput) -> Unit {
    override fun invoke(
        input: WheelSpinActionInput,
    ) {
        receiver.itemSelected(input)
    }
}

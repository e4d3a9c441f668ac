/*
 * Adapts the confirmation interactor into a plain function value, so Compose code can hold a
 * lambda that forwards each client input straight to the interactor's itemSelected.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationInteractor
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ConfirmationClientInput

class ConfirmationItemSelectedHandler(
    private val interactor: FanCashConvertV2ConfirmationInteractor,
) : (FanCashConvertV2ConfirmationClientInput) -> Unit {
    override fun invoke(input: FanCashConvertV2ConfirmationClientInput) {
        interactor.itemSelected(input)
    }
}

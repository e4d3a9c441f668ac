/*
 * Adapts the result interactor to a plain function type: calling an instance with a client input
 * forwards it unchanged to interactor.itemSelected, so the instance can be passed wherever a
 * callback is expected.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultInteractor
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultClientInput

class ItemSelectedFunction(
    private val interactor: FanCashConvertV2ResultInteractor,
) : (FanCashConvertV2ResultClientInput) -> Unit {
    override fun invoke(action: FanCashConvertV2ResultClientInput) {
        interactor.itemSelected(action)
    }
}

/*
 * Wraps the interactor as a plain (input) -> Unit function, so the convert form can report each
 * selection by passing it to itemSelected.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Interactor
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput

class ItemSelectedReference(private val interactor: FanCashConvertV2Interactor): (FanCashConvertV2ClientInput) -> Unit {
    override fun invoke(input: FanCashConvertV2ClientInput) {
        interactor.itemSelected(input)
    }

}

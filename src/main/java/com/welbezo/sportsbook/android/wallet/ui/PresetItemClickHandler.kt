/*
 * Adapts a preset amount into an action callback, so tapping a preset sends that preset's input to
 * the screen's handler.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions
import com.welbezo.shared.wallet.deposit.amountscreen.DepositPresetItemViewData

class PresetItemClickHandler(
    private val presetItem: DepositPresetItemViewData,
    private val onAction: (DepositAmountScreenInputActions) -> Unit
) : (DepositAmountScreenInputActions) -> Unit {
    override fun invoke(action: DepositAmountScreenInputActions) {
        // The incoming action is ignored; the preset's own input is always sent instead.
        onAction(presetItem.input)
    }
}

/*
 * Wraps the interactor's itemSelected as a plain one-argument function, so any holder of a
 * function value can forward each input action to it.
 */
package com.welbezo.sportsbook.android.wallet.ui.prompts

import com.welbezo.shared.postregistrationprompts.DepositThresholdPromptInputActions
import com.welbezo.shared.postregistrationprompts.DepositThresholdPromptInteractor

data class DepositThresholdItemSelectedFunction(
    private val receiver: DepositThresholdPromptInteractor
) : Function1<DepositThresholdPromptInputActions, Unit> {
    override fun invoke(p0: DepositThresholdPromptInputActions) {
        receiver.itemSelected(p0)
    }
}

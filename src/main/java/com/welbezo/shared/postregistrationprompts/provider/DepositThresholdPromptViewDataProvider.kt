/*
 * Contract for building deposit-threshold prompt view data from the checkbox's checked state,
 * called as provider(checked).
 */
package com.welbezo.shared.postregistrationprompts.provider

import com.welbezo.shared.postregistrationprompts.model.DepositThresholdPromptViewData

public interface DepositThresholdPromptViewDataProvider {
    public operator fun invoke(checked: Boolean): DepositThresholdPromptViewData
}

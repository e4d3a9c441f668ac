/*
 * Only while the stake input is focused, this forwards the view data's apply-to-all flag to the
 * visibility callback; otherwise it reports nothing.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.components.StakeInputViewData

suspend fun ApplyToAllCheckboxEffect(
    onUpdateApplyToAllCheckboxVisibility: (Boolean) -> Unit,
    stakeInputViewData: StakeInputViewData,
    hasFocus: MutableState<Boolean>
) {
    if (hasFocus.value) {
        onUpdateApplyToAllCheckboxVisibility(stakeInputViewData.showApplyToAllCheckbox)
    }
}

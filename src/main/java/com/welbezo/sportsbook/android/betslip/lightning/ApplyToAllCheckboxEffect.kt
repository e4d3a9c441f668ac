package com.welbezo.sportsbook.android.betslip.lightning

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import com.welbezo.shared.commonui.components.StakeInputViewData

/**
 * Updates the Apply To All checkbox visibility when the stake field has focus.
 * @param onUpdateApplyToAllCheckboxVisibility callback to update the Apply To All checkbox visibility
 * @param stakeInputViewData view data
 * @param hasFocus state that is true if stake field has focus
 */
fun applyToAllCheckbox(
    onUpdateApplyToAllCheckboxVisibility: (Boolean) -> Unit,
    stakeInputViewData: StakeInputViewData,
    hasFocus: State<Boolean>,
) {
    // The focus state is read once, at the moment of the call.
    val isFocused by hasFocus
    // Losing focus leaves the last reported visibility unchanged; only the focused state pushes a
    // value.
    if (isFocused) {
        onUpdateApplyToAllCheckboxVisibility(stakeInputViewData.showApplyToAllCheckbox)
    }
}

package com.welbezo.sportsbook.android.betslip.lightning

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.welbezo.shared.commonui.components.StakeInputViewData

/**
 * Requests focus for the stake input when it should be focused but is not yet.
 */
class StakeInputFocusEffect(
    private val stakeInputViewData: StakeInputViewData,
    private val focusRequester: FocusRequester,
    private val isFocused: MutableState<Boolean>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Skips the request when already focused, so running the effect again does not request
        // focus a second time.
        if (!isFocused.value && stakeInputViewData.focused) {
            focusRequester.requestFocus()
        }
    }
}

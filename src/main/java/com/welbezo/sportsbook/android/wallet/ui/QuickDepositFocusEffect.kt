package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions

/**
 * Effect that resets the quick deposit amount and scrolls to the end when the input is focused.
 */
suspend fun QuickDepositFocusEffect(
    onAction: (QuickDepositScreenInputActions) -> Unit,
    scrollState: ScrollState,
    isFocused: State<Boolean>,
) {
    // The focus state is read once per call; when the input is not focused, the amount is left
    // alone and nothing scrolls.
    if (isFocused.value) {
        onAction(QuickDepositScreenInputActions.UpdateDepositAmount("0.00"))
        // Int.MAX_VALUE is clamped to the scroll range, so this lands at the bottom whatever the
        // content height.
        scrollState.animateScrollTo(Int.MAX_VALUE)
    }
}

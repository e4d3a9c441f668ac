package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.welbezo.shared.wallet.refunds.RefundsInputActions

@Composable
private fun RefundAmountResetEffect(onAction: (RefundsInputActions) -> Unit, isFocused: State<Boolean>) {
    // Reset the refund amount to zero when the field gains focus
    LaunchedEffect(isFocused.value) {
        if (isFocused.value) {
            // The amount is passed as the text "0.00", not a number.
            onAction(RefundsInputActions.UpdateRefundAmount("0.00"))
        }
    }
}

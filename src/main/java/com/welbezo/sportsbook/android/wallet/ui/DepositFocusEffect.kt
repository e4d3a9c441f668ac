/*
 * Resets the deposit amount to "0.00" each time the watched focus state turns true; losing focus
 * sends nothing.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions

@Composable
fun DepositFocusEffect(
    isFocused: State<Boolean>,
    onAction: (DepositAmountScreenInputActions) -> Unit
) {
    // Keyed on the focus value, so the effect restarts only when focus changes.
    LaunchedEffect(key1 = isFocused.value) {
        if (isFocused.value) {
            onAction(DepositAmountScreenInputActions.UpdateDepositAmount("0.00"))
        }
    }
}

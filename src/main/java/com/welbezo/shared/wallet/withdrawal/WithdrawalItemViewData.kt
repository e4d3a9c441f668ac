/*
 * Holds the display data for one withdrawal method row: its text, icon, an optional remote icon
 * URL, enabled and expired flags, and the input actions for removing or selecting it.
 */
package com.welbezo.shared.wallet.withdrawal

data class WithdrawalItemViewData(
    val id: String,
    val title: String,
    val subTitle: String? = null,
    val icon: WithdrawalItemIcon,
    val iconUrl: String? = null,
    val enabled: Boolean,
    val removeInput: WithdrawalScreenInputActions?,
    val selectedInput: WithdrawalScreenInputActions? = null,
    val isExpired: Boolean = false,
)

/*
 * Display data for the chosen withdrawal item; the subtitle may be null, and iconUrl defaults to
 * null.
 */
package com.welbezo.shared.wallet.withdrawal

data class SelectedWithdrawalItemViewData(
    val title: String,
    val subTitle: String?,
    val icon: WithdrawalItemIcon,
    val iconUrl: String? = null,
)

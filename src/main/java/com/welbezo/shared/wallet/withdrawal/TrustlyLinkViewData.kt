/*
 * Display data for a Trustly link row: icon, text, background colour string, and its input action.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.commonui.components.TextItemViewData

data class TrustlyLinkViewData(
    val icon: WithdrawalItemIcon,
    val text: TextItemViewData,
    val action: WithdrawalScreenInputActions,
    val backgroundColor: String
)

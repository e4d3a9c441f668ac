/*
 * Holds the display data for one refund row: a title, an optional subtitle, an icon, and an
 * optional button that sends a withdrawal screen input action.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData

data class WithdrawalRefundItemViewData(
    val id: String,
    val title: TextItemViewData,
    val subtitle: TextItemViewData?,
    val icon: WithdrawalItemIcon,
    val button: ButtonWithAction<WithdrawalScreenInputActions>?,
)

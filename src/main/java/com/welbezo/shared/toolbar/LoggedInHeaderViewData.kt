/*
 * Carries display-ready values for the logged-in header: balances as strings, an optional start
 * icon, and the quick-deposit button's loading state and colour.
 */
package com.welbezo.shared.toolbar

import com.welbezo.shared.commonui.components.IconViewData
import kotlinx.serialization.Serializable

@Serializable
data class LoggedInHeaderViewData(
    val cashBalance: String,
    val fancashBalance: String,
    val startIcon: IconViewData?,
    val isQuickDepositButtonLoading: Boolean,
    val quickDepositButtonBackgroundColor: String,
)

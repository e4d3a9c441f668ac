/*
 * Holds what the restrict screen renders: texts, the toggle state and optional extras. The
 * navigation and history buttons are typed with their action objects, so each can emit only
 * BackPressed or NavigateToLimitsHistoryClicked.
 */
package com.welbezo.shared.withdrawalCancellationLimits.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationScreenInputActions

data class RestrictWithdrawalCancellationViewData(
    val navigationButtonViewData: NavigationButtonViewData<RestrictWithdrawalCancellationScreenInputActions.BackPressed>,
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val toggleText: TextItemViewData,
    val isToggleOn: Boolean,
    val toggleWaitingPeriodText: TextGroupViewData?,
    val limitsHistoryTextButton: ButtonWithAction<RestrictWithdrawalCancellationScreenInputActions.NavigateToLimitsHistoryClicked>?,
)

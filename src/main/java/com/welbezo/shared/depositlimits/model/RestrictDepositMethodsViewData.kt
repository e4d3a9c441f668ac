/*
 * Holds the immutable state for a screen that restricts deposit methods: a navigation button, an
 * optional error notification, header texts, optional restricted and available method sections, a
 * main button and an optional limits-history link.
 */
package com.welbezo.shared.depositlimits.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions

/**
 * Every button here is typed by DepositMethodLimitScreenInputActions, so taps map back to screen
 * input actions. Error, both method sections and the history link may be null, while title,
 * subtitle and the main button are always required.
 */
data class RestrictDepositMethodsViewData(
    val navigationButtonViewData: NavigationButtonViewData<DepositMethodLimitScreenInputActions>,
    val error: NotificationBoxViewData?,
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val restrictedMethods: RestrictedMethodsViewData?,
    val availableMethods: AvailableMethodsViewData?,
    val button: ButtonWithAction<DepositMethodLimitScreenInputActions>,
    val limitsHistoryTextButton: ButtonWithAction<DepositMethodLimitScreenInputActions>?
)

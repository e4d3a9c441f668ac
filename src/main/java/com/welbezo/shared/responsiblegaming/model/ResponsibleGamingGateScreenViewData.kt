package com.welbezo.shared.responsiblegaming.model

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData

internal data class ResponsibleGamingGateScreenViewData(
    val header: String = ResponsibleGamingGateScreenStrings.HEADER,
    val description: String = ResponsibleGamingGateScreenStrings.DESCRIPTION,
    val errorInvalid: String = ResponsibleGamingGateScreenStrings.SUBMIT_ERROR_INVALID,
    val errorUnknown: String = ResponsibleGamingGateScreenStrings.SUBMIT_ERROR_GENERIC,
    val widgets: List<ResponsibleGamingGateWidgetViewData>,
    val explicitDeclineText: String = ResponsibleGamingGateScreenStrings.DECLINE_LIMITS,
    val explicitDeclineChecked: Boolean = false,
    val confirmButtonText: String = ResponsibleGamingGateScreenStrings.CONFIRM_AND_CONTINUE,
    val confirmButtonState: ResponsibleGamingGateButtonState = ResponsibleGamingGateButtonState.DISABLED,
) {
    /**
     * Computed once in the constructor, so a new confirmButtonState only shows up through copy.
     */
    val confirmButtonViewData: ButtonViewData = when (confirmButtonState) {
        // The disabled state also asks the button to show its error styling.
        ResponsibleGamingGateButtonState.DISABLED -> ButtonTemplates("confirm_limits").inactive(
            text = confirmButtonText,
            displayErrorState = true
        )

        ResponsibleGamingGateButtonState.ENABLED -> ButtonTemplates("confirm_limits").active(text = confirmButtonText)
        ResponsibleGamingGateButtonState.LOADING -> ButtonTemplates("confirm_limits").loading()
    }

    /**
     * Fixed at construction from the widgets passed in.
     */
    val hasLimitSet: Boolean = widgets.any { it.hasLimitSet }

    /**
     * Returns a new instance with every widget reset; confirmButtonState and
     * explicitDeclineChecked carry over unchanged.
     */
    fun resetLimits(): ResponsibleGamingGateScreenViewData = copy(widgets = widgets.map { it.resetLimits() })
}

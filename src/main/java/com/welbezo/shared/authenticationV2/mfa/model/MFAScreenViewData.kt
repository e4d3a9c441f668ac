/*
 * Holds everything one one-time-code screen renders as a single immutable value: the navigation
 * control, title and subtitle text, the code input, a resend link, an optional factor-switch link,
 * an optional checkbox and the main button.
 */
package com.welbezo.shared.authenticationV2.mfa.model

import com.welbezo.shared.authenticationV2.mfa.MFAScreenInputActions
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData

/**
 * Each button is typed to MFAScreenInputActions. changeFactor must be passed explicitly, though it
 * may be null. rememberMeCheckBox can be omitted and then stays null.
 */
data class MFAScreenViewData(
    val navigationButtonViewData: NavigationButtonViewData<MFAScreenInputActions>,
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val input: InputFieldViewData,
    val resendLink: ButtonWithAction<MFAScreenInputActions>,
    val changeFactor: ButtonWithAction<MFAScreenInputActions>?,
    val rememberMeCheckBox: CheckboxViewData? = null,
    val button: ButtonWithAction<MFAScreenInputActions>
)

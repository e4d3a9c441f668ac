/*
 * Everything the verification screen renders. The navigation button and main button are typed to
 * this screen's input actions, so pressing them yields actions for the handler. The type field
 * records which verification step the data belongs to.
 */
package com.welbezo.shared.authentication.forgotpassword.verification

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData

data class ForgotPasswordVerificationViewData(
    val navigationButtonViewData: NavigationButtonViewData<ForgotPasswordVerificationInputActions>,
    val type: ForgotPasswordScreenType,
    val header: TextItemViewData,
    val title: TextItemViewData,
    val subtitle: LinkedTextViewData?,
    val input: InputFieldViewData,
    val error: NotificationBoxViewData? = null,
    val button: ButtonWithAction<ForgotPasswordVerificationInputActions>
)

/*
 * Supplies a fixed, fully populated MFAScreenViewData sample for the one-time-code screen, built
 * from the shared button templates and text helpers. The nested objects group samples by model.
 * The sample value is created once, when its enclosing object is first accessed, and the same
 * instance is returned on every later read.
 */
package com.welbezo.shared.authenticationV2.mfa.model.mock

import com.welbezo.shared.authenticationV2.mfa.MFAScreenInputActions
import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData

/**
 * Acts as a namespace only and holds no state of its own.
 */
object MFAMocks {
    /**
     * Groups sample MFAScreenViewData values; it currently contains one.
     */
    object MFAScreenMocks {
        /**
         * Ties each control to its own action: close sends ClosePressed, the resend link
         * ResendCodePressed, the email option SwitchMFAFactor and Done DonePressed.
         * rememberMeCheckBox is left out, so it takes its null default and this sample carries no
         * checkbox. The input is an enabled CODE field with no alert icon, and both text links use
         * a trailing right-arrow icon.
         */
        val standardViewData = MFAScreenViewData(
            navigationButtonViewData = NavigationButtonViewData.Close(
                action = MFAScreenInputActions.ClosePressed
            ),
            title = "One time passcode".asTextItemViewData(typography = Typography.H3_SemiBold),
            subtitle = "Please enter the 6-digit code that was sent to $. Message and data rates may apply.".asTextItemViewData(),
            input = InputFieldViewData(
                id = "mfa_id",
                title = "Code",
                type = InputFieldType.CODE,
                "",
                "",
                enabled = true,
                InputAlertIcon.NONE
            ),
            resendLink = ButtonTemplates().textOnlyActive(
                text = "Didn't get the code? Resend",
                iconViewData = IconViewData.Local(
                    icon = CommonIcon.RIGHT_ARROW,
                ),
                isTrailingIcon = true
            ).withAction(MFAScreenInputActions.ResendCodePressed),
            changeFactor = ButtonTemplates().textOnlyActive(
                text = "Receive code via email",
                iconViewData = IconViewData.Local(
                    icon = CommonIcon.RIGHT_ARROW,
                ),
                isTrailingIcon = true
            ).withAction(MFAScreenInputActions.SwitchMFAFactor),
            button = ButtonTemplates().active(
                text = "Done"
            ).withAction(MFAScreenInputActions.DonePressed)
        )
    }
}

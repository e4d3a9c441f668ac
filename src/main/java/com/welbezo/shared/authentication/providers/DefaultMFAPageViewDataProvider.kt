/*
 * Builds the view data for the one-time-passcode screen from the typed code, loading flag, inline
 * error text, alert icon and remember-me state. Texts come from the masked auth factor and remote
 * config, while the input and button states follow the loading flag and the code length.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.model.mfa.MFAPageViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CheckboxViewData

class DefaultMFAPageViewDataProvider(
    private val actions: AuthenticationDomainActions,
    private val config: DomainAuthenticationConfigAccess,
): MFAPageViewDataProvider {

    /**
     * The subtitle's %s is replaced, case-sensitively, by the masked auth factor or a generic
     * phrase when it is null. The input is disabled while loading, and a null icon becomes NONE.
     * The remember-me checkbox is null unless config enables it. For the button, loading wins with
     * an empty-text loading button; otherwise a code whose length differs from CODE_LENGTH gets an
     * inactive Done button, and only an exact-length code activates it.
     */
    override fun invoke(
        code: String,
        loading: Boolean,
        infoText: String?,
        icon: InputAlertIcon?,
        checked: Boolean
    ): MFAPageViewData = MFAPageViewData(
        title = "One time passcode",
        subtitle = "Please enter the 6-digit code that was sent to %s. Message and data rates may apply".replace("%s", actions.maskedAuthFactor ?: "your preferred notification method", false),
        input = InputFieldViewData(
            id = "mfa_id",
            title = "Code",
            type = InputFieldType.CODE,
            value = code,
            errorInfo = infoText,
            enabled = !loading,
            icon = icon ?: InputAlertIcon.NONE
        ),
        resendText = "Didn't get the code? <a href=\"resend_code\">Resend</a>",
        rememberMeCheckBox = if (config.clientCatMfaRememberMeConfig.enabled) CheckboxViewData(
            id = "remember_me",
            text = config.clientCatMfaRememberMeConfig.checkboxText,
            checked = checked
        ) else null,
        button = if (loading) ButtonTemplates("send_passcode_id").loading("") else (if (code.length != CODE_LENGTH) ButtonTemplates("send_passcode_id").inactive("Done") else ButtonTemplates("send_passcode_id").active("Done"))
    )
}

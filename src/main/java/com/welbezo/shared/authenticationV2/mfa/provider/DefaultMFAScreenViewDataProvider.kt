/*
 * Builds the MFA screen's view data on each call from the domain's current factor, the
 * repository's mutable screen state and the remember-me config. Nothing is cached, so a caller
 * calls invoke again after changing the repository to get fresh view data. Repository buttonState
 * drives most of the screen: LOADING disables the code field and both text buttons and swaps Done
 * for a loading button. The switch-factor button and the remember-me checkbox are optional and
 * left null when their conditions fail.
 */
package com.welbezo.shared.authenticationV2.mfa.provider

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authenticationV2.mfa.MFAScreenInputActions
import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.authenticationV2.mfa.repository.MFAScreenViewDataRepository
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData

/**
 * Default implementation of [MFAScreenViewDataProvider].
 * This class provides the UI representation of an MFA Screen.
 *
 * @param authenticationDomainActions All domain-level authentication data.
 * @param repository Source of text and properties for the MFA Screen.
 * @param config Domain-level configs for authentication.
 */
internal class DefaultMFAScreenViewDataProvider(
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val repository: MFAScreenViewDataRepository,
    private val config: DomainAuthenticationConfigAccess,
) : MFAScreenViewDataProvider {

    override fun invoke(showError: Boolean): MFAScreenViewData {
        val closeButton: NavigationButtonViewData<MFAScreenInputActions> = NavigationButtonViewData.Close(MFAScreenInputActions.ClosePressed)

        val headerText =
            "One time passcode".asTextItemViewData(typography = Typography.H3_SemiBold)


        // Nullable: a missing masked factor falls back to a generic phrase below.
        val title = authenticationDomainActions.maskedAuthFactor

        // The "$" is a placeholder; replace swaps every "$", and this message holds only one, so a
        // title of "***1234" yields "...sent to ***1234. Message...".
        val baseMessage =
            "Please enter the 6-digit code that was sent to $. Message and data rates may apply."

        // Construct final message text
        val bodyText =
            baseMessage.replace("$", title ?: "your preferred notification method")
                .asTextItemViewData()


        // Input is disabled while a request is loading; maxLength 6 matches the 6-digit code named
        // in the message.
        val codeInputData = InputFieldViewData(
            id = "mfa_id",
            title = "Code",
            errorInfo = repository.inputAlert,
            type = InputFieldType.CODE,
            enabled = repository.buttonState != ButtonState.LOADING,
            value = repository.code,
            icon = repository.icon,
            maxLength = 6,
        )

        // Resend stays visible but inactive while loading, so repeat requests can't be sent
        // mid-submit.
        val resendCodeButton =
            ButtonTemplates().textOnlyActive(
                text = "Didn't get the code? Resend",
                layoutInfo = ButtonLayout.EXTRA_SMALL_WITH_ICON,
                iconViewData = IconViewData.Local(CommonIcon.RIGHT_ARROW),
                typography = Typography.P2,
            ).copy(isActive = repository.buttonState != ButtonState.LOADING)
                .withAction<MFAScreenInputActions>(MFAScreenInputActions.ResendCodePressed)

        // Shown only when the domain allows switching and the flow did not start on EMAIL; a flow
        // that began on email never gets this button.
        val switchFactorButton =
            if (authenticationDomainActions.canSwitchMFAFactor()
                && repository.initialFactor != MFAType.EMAIL
            ) {
                // The label offers the other factor: EMAIL currently performed gives the SMS text,
                // any other type gives the email text.
                val buttonText = if (authenticationDomainActions.performedMFAType == MFAType.EMAIL) "Receive code via SMS"
                else "Receive code via email"
                ButtonTemplates().textOnlyActive(
                    text = buttonText,
                    iconViewData = IconViewData.Local(
                        CommonIcon.RIGHT_ARROW,
                        placement = IconPlacement.CENTER_START,
                    ),
                    layoutInfo = ButtonLayout.EXTRA_SMALL_WITH_ICON,
                    typography = Typography.P2,
                ).copy(isActive = repository.buttonState != ButtonState.LOADING)
                    .withAction<MFAScreenInputActions>(MFAScreenInputActions.SwitchMFAFactor)
            } else {
                null
            }

        // The checkbox exists only when the remember-me config is enabled; its checked state comes
        // from the repository, which starts from the config default.
        val checkBoxViewData = if (config.clientCatMfaRememberMeConfig.enabled) {
            CheckboxViewData(
                id = "remember_me",
                text = config.clientCatMfaRememberMeConfig.checkboxText,
                checked = repository.checked,
            )
        } else {
            null
        }
        // The when covers all three button states with no else branch, and every branch sends
        // DonePressed, including the loading button.
        val doneButtonViewData = when (repository.buttonState) {
            ButtonState.LOADING -> ButtonTemplates().loading().withAction<MFAScreenInputActions>(MFAScreenInputActions.DonePressed)
            ButtonState.INACTIVE -> ButtonTemplates().inactive(text = "Done")
                .withAction<MFAScreenInputActions>(MFAScreenInputActions.DonePressed)

            ButtonState.ACTIVE -> ButtonTemplates().active(text = "Done")
                .withAction<MFAScreenInputActions>(MFAScreenInputActions.DonePressed)
        }
        return MFAScreenViewData(
            navigationButtonViewData = closeButton,
            title = headerText,
            subtitle = bodyText,
            input = codeInputData,
            resendLink = resendCodeButton,
            changeFactor = switchFactorButton,
            rememberMeCheckBox = checkBoxViewData,
            button = doneButtonViewData,
        )
    }
}

/*
 * Builds the create-password screen state from the current password text, a loading flag and an
 * optional error message. The password is scored once through the injected strength actions. That
 * single score drives the field's error text and icon, the strength bars with their colour and
 * label, and whether the submit button is active. Loading disables the input and swaps the button
 * for a loading state, while a non-null error adds a notification box. Nothing is cached, so each
 * call rebuilds the whole screen from its arguments.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.CreatePasswordInputActions
import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData
import com.welbezo.shared.authentication.model.registration.PasswordStrengthViewData
import com.welbezo.shared.authenticationV2.registration.provider.DefaultRegistrationScreenViewDataProvider
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.zxcvbn.domain.actions.ZxcvbnDomainActions

class DefaultCreatePasswordViewDataProvider(
    private val passwordStrengthActions: ZxcvbnDomainActions,
) : CreatePasswordViewDataProvider {
    /**
     * Both ids are the same on every call, so each rebuilt screen reuses the same field and button
     * identifiers.
     */
    companion object {
        private const val FIELD_ID = "password_id"
        private const val BUTTON_ID = "submit_id"
    }

    override fun invoke(
        password: String,
        loading: Boolean,
        error: String?,
    ): CreatePasswordScreenData {
        // Scored once and reused below. The score is passed straight through as the number of
        // filled strength bars, so its range sets how many bars can fill.
        val passwordStrength = passwordStrengthActions.getPasswordStrength(password)
        // A score below 3 marks the password weak, but an empty password is never flagged, so the
        // field starts without error text or red icon. Example: score 2 with text "abc" is
        // invalid; score 2 with empty text is not.
        val isPasswordInvalid = passwordStrength < 3 && password.isNotEmpty()

        return CreatePasswordScreenData(
            navigationButton = NavigationButtonViewData.Close<CreatePasswordInputActions>(CreatePasswordInputActions.NavButtonPressed),
            title =
                "Create a new password".asTextItemViewData(
                    typography = Typography.H3_SemiBold,
                ),
            subtitle =
                "To keep your account secure, we require a strong password that is at least 8 characters long".asTextItemViewData(
                    typography = Typography.P2,
                    textColor = "#BFFFFFFF",
                ),
            error =
                error?.let { errorText ->
                    NotificationBoxViewData(
                        title = null,
                        text =
                            TextItemViewData(
                                text = errorText,
                                typography = Typography.P3,
                            ),
                        icon =
                            NotificationIconViewData(
                                icon = CommonIcon.RED_WARNING,
                                dimensions = IconDimensions(16.0),
                            ),
                        backgroundColor = "#262626",
                    )
                },
            field =
                InputFieldViewData(
                    id = FIELD_ID,
                    title = "New Password",
                    type = InputFieldType.PASSWORD,
                    value = password,
                    errorInfo =
                        if (isPasswordInvalid) {
                            """Consider making your password longer, or including upper and lower case letters or special characters"""
                        } else {
                            // Null clears the error line whenever the password is empty or scores
                            // 3 or more.
                            null
                        },
                    enabled = !loading,
                    icon = if (isPasswordInvalid) InputAlertIcon.RED_EXCLAMATION else InputAlertIcon.NONE,
                ),
            strength =
                PasswordStrengthViewData(
                    barsFilled = passwordStrength,
                    color = with(DefaultRegistrationScreenViewDataProvider) { passwordStrength.getBarColor() },
                    text =
                        if (password.isEmpty()) {
                            ""
                        } else {
                            // Colour and label come from extensions on the score that are scoped
                            // inside DefaultRegistrationScreenViewDataProvider, hence the with
                            // blocks. The label is blank for an empty password, while the colour
                            // is still derived from its score.
                            with(DefaultRegistrationScreenViewDataProvider) {
                                passwordStrength.getText()
                            }
                        },
                ),
            button =
                if (loading) {
                    // While loading, the button shows its loading state whatever the score, yet it
                    // still carries the SubmitPassword action.
                    ButtonTemplates(BUTTON_ID)
                        .loading()
                        .withAction<CreatePasswordInputActions>(CreatePasswordInputActions.SubmitPassword)
                } else {
                    // Unlike the field error, this check does not exempt an empty password: any
                    // score below 3 leaves Submit inactive, with the same action attached.
                    if (passwordStrength < 3) {
                        ButtonTemplates(BUTTON_ID)
                            .inactive(
                                text = "Submit",
                            ).withAction<CreatePasswordInputActions>(CreatePasswordInputActions.SubmitPassword)
                    } else {
                        // A score of 3 or more, while not loading, is the only path to an active
                        // Submit button.
                        ButtonTemplates(BUTTON_ID)
                            .active(
                                text = "Submit",
                            ).withAction<CreatePasswordInputActions>(CreatePasswordInputActions.SubmitPassword)
                    }
                },
        )
    }
}

/*
 * Builds the complete view data for the current verification step from four inputs: the step type,
 * the field text, an optional error message and a loading flag. The same text sets the field
 * value, its validation state and whether Next is active, so one call yields a consistent screen.
 * Dates are checked with getKycDate on the text with slashes removed, while the SSN step checks
 * only length and spaces. The SSN subtitle reads the privacy policy URL from feature configuration
 * on every call.
 */
package com.welbezo.shared.authentication.forgotpassword.verification

import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInputActions.BackPressed
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInputActions.NextPressed
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.KYCDateResult
import com.welbezo.shared.core.extensions.getKycDate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

class DefaultForgotPasswordVerificationViewDataProvider(private val featureConfigDomainActions: FeatureConfigDomainActions) : ForgotPasswordVerificationViewDataProvider {
    /**
     * Decides whether Next is active. A DOB passes only when getKycDate reports VALID. An SSN must
     * be exactly VALID_SSN_LENGTH characters with no spaces, so "1234" passes while "12 4" and
     * "123" do not.
     */
    private fun checkButtonCondition(type: ForgotPasswordScreenType, input: String): Boolean {
        return when (type) {
            ForgotPasswordScreenType.DOB -> input.replace("/", "").getKycDate() == KYCDateResult.VALID
            ForgotPasswordScreenType.SSN -> input.isNotBlank() && input.length == VALID_SSN_LENGTH && !input.contains(" ")
        }
    }

    /**
     * The result depends only on the arguments and the configured URL, so the handler can call it
     * again with stored text to rebuild a step. When the button is chosen, loading takes
     * precedence over validity, and every button variant carries NextPressed for the current type.
     */
    override operator  fun invoke(type: ForgotPasswordScreenType, input: String, errorText: String?, loading: Boolean) = ForgotPasswordVerificationViewData(
        navigationButtonViewData = NavigationButtonViewData.Back<ForgotPasswordVerificationInputActions>(
            BackPressed(
                type = type
            )
        ),
        type = type,
        header = TextItemViewData(when(type){
            ForgotPasswordScreenType.DOB -> "1/2 Verify your identity"
            ForgotPasswordScreenType.SSN -> "2/2 Verify your identity"
        }, typography = Typography.P2),
        title = TextItemViewData(when(type){
            ForgotPasswordScreenType.DOB -> "Enter your date of birth"
            ForgotPasswordScreenType.SSN -> "Enter the last 4 digits of your SSN"
        }, typography = Typography.H1),
        subtitle = when(type){
            ForgotPasswordScreenType.DOB -> null
            // The %s placeholder is replaced by the configured privacy policy URL in both the HTML
            // and Markdown forms of the text.
            ForgotPasswordScreenType.SSN -> LinkedTextViewData(
                htmlText = "This information is required by state gaming legislation and will be used to verify your identity, to provide tax documents if applicable, and as otherwise described in the Example Gaming <a href='%s'>Privacy Policy</a>".replace(
                    "%s", featureConfigDomainActions.configurations.privacyPolicyUrl
                ),
                mdText = "This information is required by state gaming legislation and will be used to verify your identity, to provide tax documents if applicable, and as otherwise described in the Example Gaming [Privacy Policy](\"/%s\")".replace(
                    "%s", featureConfigDomainActions.configurations.privacyPolicyUrl
                )
            )
        },
        input = InputFieldViewData(
            id = when(type){
                ForgotPasswordScreenType.DOB -> DOB_FIELD_ID
                ForgotPasswordScreenType.SSN -> SSN_FIELD_ID
            },
            title = when(type){
                ForgotPasswordScreenType.DOB -> "Date of Birth"
                ForgotPasswordScreenType.SSN -> "SSN"
            },
            value = input,
            type = when(type){
                ForgotPasswordScreenType.DOB -> InputFieldType.DATE
                ForgotPasswordScreenType.SSN -> InputFieldType.SSN
            },
            enabled = !loading,
            errorInfo = when(type){
                // A DOB error appears only once the raw text reaches VALID_DOB_LENGTH characters
                // and the date is not VALID, so a partly typed date shows nothing. INVALID and
                // OVER_MAX_AGE share one message, and any other result gives no text.
                ForgotPasswordScreenType.DOB -> input.replace("/", "").let { digits ->
                    val dob = digits.getKycDate()
                    if(input.length == VALID_DOB_LENGTH && dob != KYCDateResult.VALID){
                        when(dob) {
                            KYCDateResult.INVALID, KYCDateResult.OVER_MAX_AGE -> "Invalid Date"
                            KYCDateResult.FUTURE -> "DOB can't be in the future"
                            KYCDateResult.UNDER_21 -> "Under 21 years old"
                            else -> null
                        }
                    } else null
                }
                // The SSN field never carries inline error text; request failures reach the user
                // through the error banner instead.
                ForgotPasswordScreenType.SSN -> null
            },
            allowShowError = when(type){
                ForgotPasswordScreenType.SSN -> false
                // This uses the same length and validity test as errorInfo and icon, so the
                // message, its visibility and the red icon appear together. Changing one check
                // means changing all three.
                ForgotPasswordScreenType.DOB -> input.replace("/", "").let { digits ->
                    input.length == VALID_DOB_LENGTH && digits.getKycDate() != KYCDateResult.VALID
                }
            },
            icon = when(type){
                ForgotPasswordScreenType.SSN -> InputAlertIcon.NONE
                ForgotPasswordScreenType.DOB -> input.replace("/", "").let { digits ->
                    val dob = digits.getKycDate()
                    if(input.length == VALID_DOB_LENGTH && dob != KYCDateResult.VALID)
                        InputAlertIcon.RED_EXCLAMATION
                    else InputAlertIcon.NONE
                }
            },
            maxLength = when(type){
                ForgotPasswordScreenType.DOB -> VALID_DOB_LENGTH
                ForgotPasswordScreenType.SSN -> VALID_SSN_LENGTH
            }
        ),
        error = errorText?.let {
            // A banner is built only when errorText is non-null, which the handler supplies after
            // a failed reset request.
            NotificationBoxViewData(
                backgroundColor = "#262626",
                text = TextItemViewData(
                    text = it,
                    typography = Typography.P3,
                ),
                icon = NotificationIconViewData(
                    icon = CommonIcon.RED_ERROR,
                    dimensions = IconDimensions(16.0)
                )
            )
        },
        button = if(loading) ButtonTemplates().loading().withAction<ForgotPasswordVerificationInputActions>(NextPressed(type))
        else if(checkButtonCondition(type, input)) ButtonTemplates().active("Next").withAction<ForgotPasswordVerificationInputActions>(NextPressed(type))
        else ButtonTemplates().inactive("Next").withAction<ForgotPasswordVerificationInputActions>(NextPressed(type))
    )
    companion object {
        private const val DOB_FIELD_ID = "dob"
        private const val SSN_FIELD_ID = "ssn"
        // This value is both the DOB field's maxLength and the length at which DOB errors start
        // showing.
        private const val VALID_DOB_LENGTH = 8
        // This value is both the SSN field's maxLength and the exact length that Next requires.
        private const val VALID_SSN_LENGTH = 4
    }
}

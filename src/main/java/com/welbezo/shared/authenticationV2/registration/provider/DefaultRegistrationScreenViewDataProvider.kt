/*
 * Builds the registration screen's full view data from the repository's current input state and an
 * optional account-creation response. Each call has the issues provider check email, password and
 * checkboxes, then uses those issues to decide the password hint, whether the field is editable
 * and how the Continue button looks, while the response picks an error banner. Remote auth config
 * supplies optional strings and turns the promo card and promo-code entry on or off, and the
 * companion maps a 0–4 strength score to a bar color and label.
 */
package com.welbezo.shared.authenticationV2.registration.provider

import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.models.CreateAccountResponse
import com.welbezo.shared.authentication.model.registration.PasswordStrengthColor
import com.welbezo.shared.authentication.model.registration.PasswordStrengthViewData
import com.welbezo.shared.authentication.providers.RegistrationIssue
import com.welbezo.shared.authentication.providers.RegistrationPageIssuesProvider
import com.welbezo.shared.authenticationV2.login.model.ClearButtonViewData
import com.welbezo.shared.authenticationV2.login.model.EmailInfoViewData
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInputActions
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.authenticationV2.registration.repository.RegistrationScreenViewDataRepository
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryInputAction
import com.welbezo.shared.commonpromotionui.providers.PromoCardViewDataProvider
import com.welbezo.shared.commonpromotionui.providers.PromoCodeEntryViewDataProvider
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlin.Pair

/**
 * Holds only its injected collaborators, so every shown value comes from the repository or config
 * at the moment invoke runs; calling it again after the repository changes yields fresh view data.
 */
class DefaultRegistrationScreenViewDataProvider(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val biometricsDomainActions: BiometricsDomainActions,
    private val repository: RegistrationScreenViewDataRepository,
    private val registrationIssuesProvider: RegistrationPageIssuesProvider,
    private val promoCardViewDataProvider: PromoCardViewDataProvider,
    private val promoCodeEntryProvider: PromoCodeEntryViewDataProvider,
) : RegistrationScreenViewDataProvider {
    /**
     * with(repository) brings email, password, registrationCheckboxes, buttonState,
     * passwordStrength and biometricsCheckboxToggled into scope. A null result means no banner; a
     * non-null response picks the banner and is also passed to the issues provider.
     */
    override operator fun invoke(result: CreateAccountResponse?): RegistrationScreenViewData = with(repository) {
        // The issue list drives the password hint, the password field's editability and the button
        // state; outside loading, only an empty list gives an active button.
        val issues = registrationIssuesProvider(
            email = email,
            password = password,
            result = result,
            checkboxes = registrationCheckboxes,
        )

        // Only the first Password issue counts, and only if its shown flag is set; e.g.
        // [Password(shown=false)] gives false, so no hint appears, yet the list is non-empty and
        // the button stays inactive.
        val isPasswordError = issues.filterIsInstance<RegistrationIssue.Password>().firstOrNull()?.shown ?: false
        // True when no ProcessFailed issue is present, which keeps the password field editable;
        // any ProcessFailed issue makes it false and locks the field.
        val isProcessError = issues.filterIsInstance<RegistrationIssue.ProcessFailed>().isEmpty()

        // Four response types map to an icon and message; a null result or any other response
        // gives null and no notification box. Only CreatedLoginFailed uses the orange icon.
        val errorToDisplay: Pair<CommonIcon, String>? = when (result) {
            is CreateAccountResponse.AccountAlreadyExists -> Pair(
                CommonIcon.RED_WARNING,
                "A Fanatics ID account with this email already exists",
            )

            is CreateAccountResponse.CreatedLoginFailed -> Pair(
                CommonIcon.ORANGE,
                "Your account was successfully created but an error occurred while logging you in. Please log in from the homepage",
            )

            is CreateAccountResponse.CreationFailed -> Pair(
                CommonIcon.RED_WARNING,
                "An error occurred during account registration. Please try again.",
            )

            is CreateAccountResponse.PasswordStrengthError -> Pair(
                CommonIcon.RED_WARNING,
                "The password does not meet the minimum strength requirement. Please use a stronger password.",
            )

            else -> null
        }

        // The string bundle and its registration strings may both be absent; when either is null,
        // every regStrings?. access below yields null and ifNullOrBlankThen receives its literal
        // default.
        val singeRegLoginConfigStrings = authenticationConfigAccess.singleRegLoginConfig.singeRegLoginConfigStrings

        val regStrings = singeRegLoginConfigStrings?.registrationScreenStrings

        // Gates offerViewData: false leaves the promo card out entirely.
        val newOffers = authenticationConfigAccess.singleRegLoginConfig.newOffers

        // The biometrics checkbox is kept only when biometricsDomainActions reports biometrics
        // available; otherwise takeIf turns it into null.
        RegistrationScreenViewData(
            navigationButtonViewData = NavigationButtonViewData.Back<RegistrationScreenInputActions>(
                action = RegistrationScreenInputActions.BackPressed(),
            ),
            title = regStrings?.registrationHeader.ifNullOrBlankThen("Create your Fanatics account").asTextItemViewData(
                typography = Typography.H3_SemiBold,
            ),
            errorViewData = errorToDisplay?.let { errorPair ->
                NotificationBoxViewData(
                    backgroundColor = "#262626",
                    icon = NotificationIconViewData(
                        dimensions = IconDimensions(16.0),
                        icon = errorPair.first,
                    ),
                    text = TextItemViewData(
                        text = errorPair.second,
                        typography = Typography.P3,
                    ),
                )
            },
            email = EmailInfoViewData<RegistrationScreenInputActions>(
                title = null,
                subtitle = email.asTextItemViewData(typography = Typography.P2, textColor = "#8CFFFFFF"),
                backgroundColor = "#26FFFFFF",
                clearButtonViewData = ClearButtonViewData(
                    textItemViewData = "Edit".asTextItemViewData(typography = Typography.P3),
                    action = RegistrationScreenInputActions.EditEmailPressed,
                ),
            ),
            password = InputFieldViewData(
                "password_id",
                regStrings?.passwordTextPreview.ifNullOrBlankThen("Password"),
                InputFieldType.PASSWORD,
                password,
                null,
                // the field stays editable while no request is running and no process failure is reported
                buttonState != ButtonState.LOADING && isProcessError,
            ),
            passwordError = if (isPasswordError) {
                // Hint shown under the password field whenever a shown Password issue exists.
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "Consider making your password longer, or including upper and lower case letters or special characters",
                        typography = Typography.P3,
                        textColors = listOf("#BFFFFFFF"),
                    ),
                    startIcon = IconViewData.Local(
                        icon = CommonIcon.RED_WARNING,
                        dimensions = IconDimensions(16.0),
                        placement = IconPlacement.TOP_START,
                    ),
                )
            } else {
                null
            },
            passwordStrengthViewData =
                PasswordStrengthViewData(
                    barsFilled = passwordStrength,
                    color = passwordStrength.getBarColor(),
                    text = passwordStrength.getText().takeIf { password.isNotEmpty() }?: "",
                ),
            loginLink = "Log in instead?".asTextItemViewData(),
            biometricsCheckbox =
                CheckboxViewData(
                    text = "Enable Biometrics",
                    checked = biometricsCheckboxToggled,
                ).takeIf { biometricsDomainActions.isBiometricsAvailable() },
            offerViewData = if (newOffers) {
                with(promoCardViewDataProvider) {
                    // The lambda turns the Long promo id of a tapped card into a PromoClicked
                    // action for the screen's action handler.
                    invoke<RegistrationScreenInputActions.PromoClicked, Long> { promoId ->
                        RegistrationScreenInputActions.PromoClicked(promoId)
                    }
                }
            } else {
                null
            },
            promoCodeViewData = if (authenticationConfigAccess.singleRegLoginConfig.registrationVoucherCodeEnabled) {
                // Shown only when the voucher-code flag is on; both actions are wrapped in
                // PromoCodeEntryAction so they arrive as registration actions.
                with(promoCodeEntryProvider) {
                    invoke<RegistrationScreenInputActions>(
                        applyAction = RegistrationScreenInputActions.PromoCodeEntryAction(
                            PromoCodeEntryInputAction.PromoCodeApplyPressed,
                        ),
                        cardOpenAction = RegistrationScreenInputActions.PromoCodeEntryAction(
                            PromoCodeEntryInputAction.PromoCodeCardTap,
                        ),
                    )
                }
            } else {
                null
            },
            privacyPolicyHtml = TOS_TEMPLATE.replace(
                oldValue = "%s",
                newValue = featureConfigDomainActions.configurations.privacyPolicyUrl,
                ignoreCase = false,
            ),
            checkboxes = registrationCheckboxes,
            button =
                when (buttonState) {
                    // While loading, the loading template wins regardless of issues; every branch
                    // attaches ContinuePressed, so only the template differs.
                    ButtonState.LOADING ->
                        ButtonTemplates().loading()
                            .withAction<RegistrationScreenInputActions>(RegistrationScreenInputActions.ContinuePressed)

                    else ->
                        if (issues.isEmpty()) {
                            // Active only when the issue list is empty, e.g. valid input and no
                            // failure response.
                            ButtonTemplates().active(
                                text = regStrings?.registrationPrimaryButtonText.ifNullOrBlankThen("Continue"),
                            ).withAction<RegistrationScreenInputActions>(RegistrationScreenInputActions.ContinuePressed)
                        } else {
                            // Any issue, shown or not, gives the inactive template with the same
                            // label.
                            ButtonTemplates().inactive(
                                text = regStrings?.registrationPrimaryButtonText.ifNullOrBlankThen("Continue"),
                            ).withAction<RegistrationScreenInputActions>(RegistrationScreenInputActions.ContinuePressed)
                        }
                },
        )
    }

    companion object {
        /**
         * The single %s gets the privacy policy URL from feature configuration through a
         * case-sensitive replace, which yields HTML with a link.
         */
        private const val TOS_TEMPLATE =
            "By clicking \"Complete Registration\" below you acknowledge you have read the <a href='%s'>Privacy Policy</a>"

        /**
         * Maps the strength score that is also used as barsFilled to a color; scores outside 0–4,
         * such as -1 or 5, fall back to NONE like 0.
         */
        fun Int.getBarColor(): PasswordStrengthColor {
            return when (this) {
                0 -> PasswordStrengthColor.NONE
                1 -> PasswordStrengthColor.RED
                2 -> PasswordStrengthColor.ORANGE
                3 -> PasswordStrengthColor.BLUE
                4 -> PasswordStrengthColor.GREEN
                else -> PasswordStrengthColor.NONE
            }
        }

        /**
         * Scores 0 and 1 share "Very weak"; out-of-range scores give an empty label. The caller
         * also blanks the label while the password is empty, so score 0 with no input shows no
         * text, but 0 with input shows "Very weak".
         */
        fun Int.getText(): String {
            return when (this) {
                0,
                1,
                -> "Very weak"
                2 -> "Weak"
                3 -> "Medium"
                4 -> "Strong"
                else -> ""
            }
        }
    }
}

/*
 * Builds the complete view data for the login screen each time it is invoked. It combines three
 * sources: the outcome of the previous login attempt, remote authentication config with hardcoded
 * fallbacks, and the current screen state held in the repository. It returns one immutable
 * LoginScreenViewData. Nothing is cached, so callers must invoke it again after repository state
 * changes to get an updated screen.
 */
package com.welbezo.shared.authenticationV2.login.provider

import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.model.LoginFailureReason
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authenticationV2.login.LoginScreenInputActions
import com.welbezo.shared.authenticationV2.login.model.ClearButtonViewData
import com.welbezo.shared.authenticationV2.login.model.EmailInfoViewData
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.authenticationV2.login.repository.LoginScreenViewDataRepository
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryInputAction
import com.welbezo.shared.commonpromotionui.providers.PromoCardViewDataProvider
import com.welbezo.shared.commonpromotionui.providers.PromoCodeEntryViewDataProvider
import com.welbezo.shared.commonui.components.ButtonState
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
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.ifNullOrBlankThen

/**
 * Holds no state of its own. Every value comes from the injected config access, biometrics
 * actions, repository and promo providers, and these are read fresh on every call.
 */
internal class DefaultLoginScreenViewDataProvider(
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val biometricsDomainActions: BiometricsDomainActions,
    private val repository: LoginScreenViewDataRepository,
    private val promoCardViewDataProvider: PromoCardViewDataProvider,
    private val promoCodeEntryProvider: PromoCodeEntryViewDataProvider
): LoginScreenViewDataProvider {
    /**
     * A null lastLoginResult, such as on first display, produces no error box. The rest of the
     * screen is still built in full from config and repository state.
     */
    override fun invoke(lastLoginResult: LoginResult?): LoginScreenViewData {

        val rgLoginPromptConfig = authenticationConfigAccess.rgLoginPromptConfig

        // Reduces the last result to an optional pair of icon and message. A null result, any
        // result other than Failed, and a Failed result with PASSWORD_STRENGTH all yield null, and
        // null means no error notification is shown.
        val errorMessageTreatment = lastLoginResult.let {
            when (it) {
                null -> null
                is LoginResult.Failed -> {
                    // The inner when is an expression over an enum, so it must be exhaustive.
                    // Adding a new LoginFailureReason will not compile until a branch for it is
                    // added here.
                    when (it.reason) {
                        LoginFailureReason.INVALID_CREDENTIALS -> Pair(
                            first = CommonIcon.RED_WARNING,
                            second = "Email or password was incorrect"
                        )

                        LoginFailureReason.PASSWORD_STRENGTH -> null
                        LoginFailureReason.SESSION_EXPIRED -> Pair(
                            first = CommonIcon.ORANGE,
                            second = "Biometrics credentials have expired, please log in again to re-enable"
                        )

                        LoginFailureReason.UNKNOWN -> Pair(
                            first = CommonIcon.RED_WARNING,
                            second = "An error occurred during login. Please try again."
                        )
                    }
                }

                else -> null
            }
        }

        // This value is null whenever the strings block is absent from config. Every later ?.
        // access then falls through to a hardcoded default text.
        val loginScreenConfig =
            authenticationConfigAccess.singleRegLoginConfig.singeRegLoginConfigStrings?.loginScreenStrings

        // The same fromLandingPage flag also controls whether the sub header is included. A true
        // value gives a Back button and false gives a Close button, and each sends its own input
        // action.
        val backOrClose: NavigationButtonViewData<LoginScreenInputActions> = when (repository.fromLandingPage) {
            true -> {
                NavigationButtonViewData.Back(LoginScreenInputActions.BackPressed())
            }

            false -> {
                NavigationButtonViewData.Close(LoginScreenInputActions.ClosePressed())
            }
        }

        // A configured header that is null or blank, for example "   ", is replaced by the default
        // text.
        val header = loginScreenConfig?.loginHeader.ifNullOrBlankThen(default = "Log in with your Northwind account")
            .asTextItemViewData(typography = Typography.H3_SemiBold)

        // The sub header is only shown when arriving from the landing page
        val subHeader = (loginScreenConfig
            ?.loginSubheader
            ?.takeIf { it.isNotEmpty() }
            ?.map {
                // Configured entries carry only their text and colour into the view data, with no
                // typography. An empty configured list is rejected by takeIf above, so it falls
                // back to the two default segments just like a missing list.
                TextItemViewData(
                    text = it.text,
                    textColor = it.color
                )
            }
            ?: listOf(
                "We have detected that you have a Northwind account. Log in to access your account and".asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF"
                ),
                "FanCash".asTextItemViewData(typography = Typography.P3, textColor = "#9F92FF")
            )).takeIf { repository.fromLandingPage }

        // The subtitle shows repository.emailBanner as-is, with no fallback. Pressing Clear sends
        // NotYouPressed, which lets the user leave the prefilled identity.
        val emailInfo = EmailInfoViewData<LoginScreenInputActions>(
            title = loginScreenConfig?.emailPreviewText
                .ifNullOrBlankThen(default = "Is this you?")
                .asTextItemViewData(typography = Typography.P2_Strong),
            subtitle = repository.emailBanner.asTextItemViewData(
                typography = Typography.P2,
                textColor = "#BFFFFFFF"
            ),
            backgroundColor = "#26FFFFFF",
            clearButtonViewData = ClearButtonViewData(
                textItemViewData = "Clear".asTextItemViewData(typography = Typography.P3),
                action = LoginScreenInputActions.NotYouPressed
            )
        )

        // The value mirrors repository.password, so text already typed survives every rebuild. The
        // field is disabled only while the button state is LOADING, which locks input during a
        // login request.
        val passwordInfo = InputFieldViewData(
            id = "password_id",
            title = (loginScreenConfig?.passwordPreviewText).ifNullOrBlankThen(default = "Password"),
            type =  InputFieldType.PASSWORD,
            value = repository.password,
            errorInfo = null,
            enabled = repository.buttonState != ButtonState.LOADING,
            icon = InputAlertIcon.NONE
        )

        val forgotPasswordInfo = "Forgot password?".asTextItemViewData(textColor = "#BFFFFFFF")

        // Promo cards are requested only when shouldShowAcqPromos is true. The lambda turns each
        // card's Long id into the PromoClicked action sent when that card is tapped.
        val promotions = if(repository.shouldShowAcqPromos) promoCardViewDataProvider<LoginScreenInputActions.PromoClicked, Long> { promoId ->
            LoginScreenInputActions.PromoClicked(promoId)
        } else null

        // Both flags must be true. For example, shouldShowAcqPromos true with
        // loginVoucherCodeEnabled false still shows promo cards but no code entry.
        val promoCodeViewData = if (repository.shouldShowAcqPromos && authenticationConfigAccess.singleRegLoginConfig.loginVoucherCodeEnabled) {
            promoCodeEntryProvider<LoginScreenInputActions>(
                LoginScreenInputActions.PromoCodeEntryAction(PromoCodeEntryInputAction.PromoCodeApplyPressed),
                LoginScreenInputActions.PromoCodeEntryAction(PromoCodeEntryInputAction.PromoCodeCardTap)
            )
        } else null

        // The checkbox is dropped entirely when biometrics are unavailable, even if
        // checkboxToggled is true.
        val checkbox = CheckboxViewData(
            text = (loginScreenConfig?.biometricsCheckboxText).ifNullOrBlankThen(default = "Enable Biometrics"),
            checked = repository.checkboxToggled
        ).takeIf { biometricsDomainActions.isBiometricsAvailable() }

        // Every state attaches ContinuePressed. ACTIVE and INACTIVE share the same configured
        // label with a "Continue" default, while LOADING uses the template without a label.
        val primaryButton = when(repository.buttonState) {
            ButtonState.ACTIVE -> ButtonTemplates().active(
                (loginScreenConfig?.loginPrimaryButtonText).ifNullOrBlankThen(default = "Continue"))
                .withAction<LoginScreenInputActions>(LoginScreenInputActions.ContinuePressed)

            ButtonState.LOADING -> ButtonTemplates().loading().withAction<LoginScreenInputActions>(LoginScreenInputActions.ContinuePressed)

            ButtonState.INACTIVE -> ButtonTemplates().inactive(
                (loginScreenConfig?.loginPrimaryButtonText).ifNullOrBlankThen(default = "Continue"))
                .withAction<LoginScreenInputActions>(LoginScreenInputActions.ContinuePressed)
        }

        // The HTML prompt is passed on only when that config is enabled; otherwise footerHtml is
        // null.
        val loginPageHtml = rgLoginPromptConfig.loginPageHtml.takeIf { rgLoginPromptConfig.enabled }

        // The error pair is unpacked only here. Its first element becomes a 16.0 sized icon and
        // its second element becomes P3 body text.
        return LoginScreenViewData(
            navigationButtonViewData = backOrClose,
            title = header,
            subtitles = subHeader,
            userInfo = emailInfo,
            passwordViewData = passwordInfo,
            errorViewData = errorMessageTreatment?.let {
                // The box has no title, so the single message line carries the whole error, shown
                // on a fixed background colour.
                NotificationBoxViewData(
                    title = null,
                    backgroundColor = "#262626",
                    text = TextItemViewData(text = it.second, typography = Typography.P3),
                    icon = NotificationIconViewData(it.first, IconDimensions(16.0))
                )
            },
            forgotPasswordLink = forgotPasswordInfo,
            offerViewData = promotions,
            promoCodeViewData = promoCodeViewData,
            biometricsCheckbox = checkbox,
            primaryButton = primaryButton,
            footerHtml = loginPageHtml
        )
    }
}

/*
 * Builds the whole welcome-screen view state in one synchronous call. It reads remote
 * authentication config for copy and the banner, reads the repository's current email and button
 * state, and combines them with the caller's error flag. Every config-driven string falls back to
 * a built-in default when it is null or blank, so the screen always has text. The repository is
 * only read here: whatever updates its email and buttonState must do so before invoke runs again
 * for the screen to show the change.
 */
package com.welbezo.shared.authenticationV2.welcome.provider

import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInputActions
import com.welbezo.shared.authenticationV2.welcome.model.BannerViewData
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.shared.authenticationV2.welcome.repository.WelcomeScreenViewDataRepository
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.core.extensions.isNotNullOrBlank

class DefaultWelcomeScreenViewDataProvider(
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val repository: WelcomeScreenViewDataRepository,
) : WelcomeScreenViewDataProvider {
    /**
     * showError only controls whether the notification box is built. It has no effect on the input
     * field or the button.
     */
    override fun invoke(showError: Boolean): WelcomeScreenViewData {
        val pointsbetAuthBannerConfig = authenticationConfigAccess.pointsbetAuthBannerConfig
        val domainWelcomeScreenStrings =
            authenticationConfigAccess.singleRegLoginConfig.singeRegLoginConfigStrings
        // Both the strings container and its welcome-screen group can be null, as the safe calls
        // show. That is why every lookup below goes through ifNullOrBlankThen with a literal
        // default.
        val domainWelcomeScreenStringsWelcomeScreenStrings = domainWelcomeScreenStrings?.welcomeScreenStrings

        val closeButton: NavigationButtonViewData<WelcomeScreenInputActions> = NavigationButtonViewData.Close(
            WelcomeScreenInputActions.ClosePressed(),
        )

        val headerText: TextItemViewData =
            domainWelcomeScreenStringsWelcomeScreenStrings?.singleRegHeader.ifNullOrBlankThen("Welcome to Fanatics Sportsbook")
                .asTextItemViewData(typography = Typography.H3_SemiBold)

        val showsAuthBanner: Boolean = pointsbetAuthBannerConfig.enabled
        // The banner is null when the config is disabled. When enabled it is always built, even if
        // its title and text are missing.
        val bannerViewData = if (showsAuthBanner) {
            BannerViewData(
                iconViewData = if (pointsbetAuthBannerConfig.iconURL != null) {
                    IconViewData.Remote(
                        iconUrl = pointsbetAuthBannerConfig.iconURL,
                        dimensions = IconDimensions(20.0),
                    )
                } else {
                    IconViewData.Local(icon = CommonIcon.NONE)
                },
                title = pointsbetAuthBannerConfig.title?.asTextItemViewData(
                    typography = Typography.P2_Strong,
                )?.takeIf {
                    // takeIf drops a blank title, so a title of "  " gives null rather than an
                    // empty text item.
                    pointsbetAuthBannerConfig.title.isNotNullOrBlank()
                },
                subtitle = pointsbetAuthBannerConfig.text.asTextItemViewData(
                    typography = Typography.P3,
                ),
                backgroundColor = pointsbetAuthBannerConfig.backgroundColor ?: "#791D16",
            )
        } else {
            null
        }

        // The title is always empty. The email field is labelled only through its placeholder.
        val emailInputFieldViewData = InputFieldViewData(
            id = "email_id",
            title = "",
            placeholder = domainWelcomeScreenStringsWelcomeScreenStrings?.primaryKeyTextPreview.ifNullOrBlankThen("Email address"),
            type = InputFieldType.EMAIL,
            value = repository.email,
            errorInfo = null,
            enabled = repository.buttonState != ButtonState.LOADING,
        )

        // All three states attach the same NextPressed action, so the action is present even when
        // the button is loading or inactive. ACTIVE and INACTIVE share the same configurable
        // label. LOADING takes no label.
        val nextButton =
            when (repository.buttonState) {
                ButtonState.ACTIVE -> ButtonTemplates().active(
                    text = domainWelcomeScreenStringsWelcomeScreenStrings?.welcomePrimaryButtonText.ifNullOrBlankThen("Next"),
                ).withAction<WelcomeScreenInputActions>(WelcomeScreenInputActions.NextPressed)
                ButtonState.LOADING -> ButtonTemplates().loading().withAction<WelcomeScreenInputActions>(WelcomeScreenInputActions.NextPressed)
                ButtonState.INACTIVE -> ButtonTemplates().inactive(
                    text = domainWelcomeScreenStringsWelcomeScreenStrings?.welcomePrimaryButtonText.ifNullOrBlankThen("Next"),
                ).withAction<WelcomeScreenInputActions>(WelcomeScreenInputActions.NextPressed)
            }

        // The error copy, colours and icon are fixed here and do not come from config.
        val errorViewData = if (showError) {
            NotificationBoxViewData(
                backgroundColor = "#262626",
                text = TextItemViewData(
                    text = "Something went wrong, please try again",
                    typography = Typography.P3,
                ),
                icon = NotificationIconViewData(
                    icon = CommonIcon.RED_WARNING,
                    dimensions = IconDimensions(16.0),
                ),
            )
        } else {
            null
        }

        return WelcomeScreenViewData(
            navigationButtonViewData = closeButton,
            title = headerText,
            banner = bannerViewData,
            errorViewData = errorViewData,
            email = emailInputFieldViewData,
            button = nextButton,
        )
    }
}

package com.welbezo.shared.authenticationV2.login.model.mock

import com.welbezo.shared.authentication.model.registration.PasswordStrengthColor
import com.welbezo.shared.authentication.model.registration.PasswordStrengthViewData
import com.welbezo.shared.authenticationV2.login.LoginScreenInputActions
import com.welbezo.shared.authenticationV2.login.model.ClearButtonViewData
import com.welbezo.shared.authenticationV2.login.model.EmailInfoViewData
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInputActions
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInputActions
import com.welbezo.shared.authenticationV2.welcome.model.BannerViewData
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryInputAction
import com.welbezo.shared.commonpromotionui.mocks.PromoCardUiMocks
import com.welbezo.shared.commonpromotionui.mocks.PromoCodeEntryUIMocks
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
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

/**
 * This holds sample view data for each authentication screen. Within each screen, every variant is
 * a copy of standardViewData that overrides only the fields it names, so edits to standardViewData
 * reach every variant.
 */
object AuthenticationV2Mocks {
  object WelcomeScreenMocks {
    /**
     * This is the empty starting state: there is no banner or notification, the email field is
     * blank, and it has no error message.
     */
    val standardViewData = WelcomeScreenViewData(
      closeButton = NavigationButtonViewData.Close(action = WelcomeScreenInputActions.ClosePressed()),
      title = "Welcome to Contoso Sportsbook".asTextItemViewData(
        typography = Typography.H3_SemiBold
      ),
      banner = null,
      emailTextField = InputFieldViewData(
        inputId = "email",
        hintText = "Email address",
        inputFieldType = InputFieldType.EMAIL,
        inputValue = "",
        errorMessage = null,
      ),
      nextButton = ButtonTemplates().active("Next") withAction WelcomeScreenInputActions.NextPressed
    )

    /**
     * This is the same welcome screen with the info banner added, and still no error.
     */
    val viewDataWithBanner = standardViewData.copy(
      banner = BannerViewData(
        iconViewData = IconViewData.Local(iconType = CommonIcon.INFO, dimension = IconDimensions(21.0)),
        title = "You may already have a Contoso ID".asTextItemViewData(
          typography = Typography.P2_Strong
        ),
        body = "If you were a Tallybook customer, or if you’re registered on other Contoso sites or apps, use the same login here. Otherwise, create an account.".asTextItemViewData(
          typography = Typography.P3,
          textColor = "#BFFFFFFF"
        ),
        backgroundColor = "#1F3667"
      ),
    )

    val viewDataWithError = standardViewData.copy(
      notificationViewData = errorNotification
    )

    /**
     * This variant copies standardViewData rather than viewDataWithBanner, so the banner is
     * written out a second time. Any change to the banner's text, colour or icon must be made here
     * and in viewDataWithBanner, or the two previews will drift apart.
     */
    val viewDataWithBannerAndError = standardViewData.copy(
      notificationViewData = errorNotification,
      banner = BannerViewData(
        iconViewData = IconViewData.Local(iconType = CommonIcon.INFO, dimension = IconDimensions(21.0)),
        title = "You may already have a Contoso ID".asTextItemViewData(
          typography = Typography.P2_Strong
        ),
        body = "If you were a Tallybook customer, or if you’re registered on other Contoso sites or apps, use the same login here. Otherwise, create an account.".asTextItemViewData(
          typography = Typography.P3,
          textColor = "#BFFFFFFF"
        ),
        backgroundColor = "#1F3667"
      ),
    )
  }

  object LoginScreenMocks {
    /**
     * This is the base for every login variant below. The password field is focused and holds
     * "abc", so the preview shows a filled, active field. The promo code entry starts in its empty
     * state.
     */
    val standardViewData = LoginScreenViewData(
      tagLine = "asdadasda asdlkal dkasd aksdlak sdalkd akdalksdlakdska lkasdlkaldkalsd kalsdka",
      backButton = NavigationButtonViewData.Back(action = LoginScreenInputActions.BackPressed()),
      title = "Log in with your Contoso account".asTextItemViewData(
        typography = Typography.H3_SemiBold
      ),
      bodyHighLights = listOf(
        "We have detected that you have a Contoso account. Log in to access your account and".asTextItemViewData(
          typography = Typography.P3,
          textColor = "#BFFFFFFF"
        ),
        "FanCash".asTextItemViewData(
          typography = Typography.P3,
          textColor = "#9F92FF"
        )
      ),
      emailInfo = EmailInfoViewData(
        label = "Is this you?".asTextItemViewData(
          typography = Typography.P2_Strong
        ),
        emailAddress = "sample.user@mail.example".asTextItemViewData(
          typography = Typography.P2,
          textColor = "#BFFFFFFF"
        ),
        backgroundColor = "#595959",
        clearButton = ClearButtonViewData(
          displayText = "Clear".asTextItemViewData(typography = Typography.P3),
          action = LoginScreenInputActions.NotYouPressed
        )
      ),
      passwordTextBox = InputFieldViewData(
        inputId = "password_id",
        hintText = "Password",
        inputFieldType = InputFieldType.PASSWORD,
        inputValue = "abc",
        errorMessage = null,
        isFocused = true,
        alertIcon = InputAlertIcon.NONE,
      ),
      notificationViewData = null,
      forgotPasswordText = "Forgot password?".asTextItemViewData(
        typography = Typography.P3,
        textColor = "#BFFFFFFF"
      ),
      promoCardViewData = null,
      displayBiometrics = CheckboxViewData(
        displayName = "Enable Biometrics",
        isSelected = true
      ),
      continueButton = ButtonTemplates()
        .active("Continue")
        .withAction(LoginScreenInputActions.ContinuePressed),
      promoCodeViewData = PromoCodeEntryUIMocks.getPromoCodeEmpty(
        LoginScreenInputActions.PromoCodeEntryAction(PromoCodeEntryInputAction.PromoCodeApplyPressed)
      )
    )

    /**
     * This differs from standardViewData only by the shared error notification.
     */
    val viewDataWithError =
      standardViewData.copy(notificationViewData = errorNotification)

    /**
     * The lambda turns each promo id into a LoginScreenInputActions.PromoClicked, so a tap on a
     * card in this mock reaches the login screen's handler. A copied offer mock has to keep this
     * mapping for its own screen.
     */
    val viewDataWithSingleOffer =
      standardViewData.copy(promoCardViewData = PromoCardUiMocks.SingleAcquisitionOfferMock.full { id ->
        LoginScreenInputActions.PromoClicked(id)
      })
    /**
     * This uses the same id-to-action mapping as the single-offer variant, but with the
     * multiple-offers mock.
     */
    val viewDataWithMultipleOffers =
      standardViewData.copy(promoCardViewData = PromoCardUiMocks.MultipleAcquisitionOffersMock.standard { id ->
        LoginScreenInputActions.PromoClicked(id)
      })
  }

  object RegistrationScreenMocks {
    /**
     * This is the base for every registration variant below. Unlike the login mock, the promo code
     * entry is in its success state. The email block has no label and an "Edit" button instead of
     * "Clear".
     */
    val standardViewData = RegistrationScreenViewData(
      backButton = NavigationButtonViewData.Back(action = RegistrationScreenInputActions.BackPressed()),
      title = "Create your Contoso account".asTextItemViewData(
        typography = Typography.H3_SemiBold
      ),
      notificationViewData = null,
      emailInfo = EmailInfoViewData(
        label = null,
        emailAddress = "qa.user@mail.example".asTextItemViewData(
          typography = Typography.P2,
          textColor = "#8CFFFFFF"
        ),
        backgroundColor = "#26FFFFFF",
        clearButton = ClearButtonViewData(
          displayText = "Edit".asTextItemViewData(typography = Typography.P3),
          action = RegistrationScreenInputActions.EditEmailPressed
        )
      ),
      passwordTextBox = InputFieldViewData(
        inputId = "password",
        hintText = "Password",
        inputFieldType = InputFieldType.PASSWORD,
        inputValue = "email",
        errorMessage = null,
      ),
      highligtedTextViewData = null,
      strengthViewData = PasswordStrengthViewData(
        currentFilledStrength = 3,
        color = PasswordStrengthColor.GREEN,
        labelText = "Medium"
      ),
      loginPrompt = "Log in instead?".asTextItemViewData(),
      displayBiometrics = CheckboxViewData(
        displayName = "Enable Biometrics",
        isSelected = false
      ),
      promoCardViewData = null,
      promoCodeViewData = PromoCodeEntryUIMocks.getPromoCodeSuccess(
        RegistrationScreenInputActions.PromoCodeEntryAction(PromoCodeEntryInputAction.PromoCodeApplyPressed)
      ),
      tagLine = null,
      consentViewData = listOf(
        CheckboxViewData(
          displayName = "By checking this box, you opt out of marketing emails and push notifications, including promotional offers",
          isSelected = false
        ),
        CheckboxViewData(
          displayName = "By checking this box, you opt out of marketing emails and push notifications, including promotional offers",
          isSelected = false
        ),
        CheckboxViewData(
          displayName = "By checking this box, you opt out of marketing emails and push notifications, including promotional offers",
          isSelected = false
        ),
      ),
      continueButton = ButtonTemplates().active("Continue")
        .withAction(RegistrationScreenInputActions.ContinuePressed)
    )

    /**
     * Besides the shared error box, this variant fills highligtedTextViewData with the password
     * hint and a red warning icon, which standardViewData leaves null.
     */
    val viewDataWithError =
      standardViewData.copy(
        notificationViewData = errorNotification,
        highligtedTextViewData = TextGroupViewData(
          text = TextItemViewData(
            text = "Consider making your password longer, or including upper and lower case letters or special characters",
            typography = Typography.P3,
            textColors = listOf("#BFFFFFFF")
          ),
          iconViewData = IconViewData.Local(
            iconType = CommonIcon.RED_WARNING,
            dimension = IconDimensions(16.0),
            placement = IconPlacement.TOP_START
          ),
          spacing = 8.0
        )
      )

    /**
     * Promo ids map to RegistrationScreenInputActions.PromoClicked, so taps are routed to the
     * registration handler rather than the login one.
     */
    val viewDataWithSingleOffer =
      standardViewData.copy(promoCardViewData = PromoCardUiMocks.SingleAcquisitionOfferMock.full { id ->
        RegistrationScreenInputActions.PromoClicked(id)
      })
    /**
     * This is the registration counterpart of the login multiple-offers variant, with the same
     * mapping to RegistrationScreenInputActions.PromoClicked.
     */
    val viewDataWithMultipleeOffers =
      standardViewData.copy(promoCardViewData = PromoCardUiMocks.MultipleAcquisitionOffersMock.standard { id ->
        RegistrationScreenInputActions.PromoClicked(id)
      })
  }
}

/**
 * This is one instance that every screen's error variant points to, so changing it changes the
 * error state of the welcome, login and registration mocks together. Its description text is a
 * placeholder, not a real message, and it has no title.
 */
private val errorNotification = NotificationBoxViewData(
  title = null,
  backgroundColor = "#262626",
  description = TextItemViewData(
    text = "Description text goes here ",
    typography = Typography.P3
  ),
  notificationIcon = NotificationIconViewData(icon = CommonIcon.RED_WARNING, dimension = IconDimensions(16.0)),
)

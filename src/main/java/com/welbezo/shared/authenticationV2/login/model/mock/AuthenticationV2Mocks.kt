/*
 * Fixed sample view data for the welcome, login and registration screens of the second
 * authentication flow, grouped into one nested object per screen. Each group builds a full
 * standardViewData and derives its variants from it with copy, which replaces only the named
 * fields. A change to a standard instance therefore reaches every variant of that screen that does
 * not override the field. All error variants reuse the private errorNotification declared last.
 * The offer variants put promo card mocks into offerViewData through a lambda that turns an offer
 * id into that screen's click action.
 */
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
 * Holds no data of its own; each nested object is initialized on first access, so reading one
 * screen's mocks does not build the others.
 */
object AuthenticationV2Mocks {
  /**
   * Welcome screen states: a plain email entry, and variants that add an info banner, the error
   * box, or both.
   */
  object WelcomeScreenMocks {
    /**
     * Baseline with an empty email field, a null banner and errorViewData left at its constructor
     * default, which only the error variants set. Both the Close navigation button and the active
     * Next button carry WelcomeScreenInputActions. ClosePressed is built anew with a call, while
     * NextPressed is passed as a value.
     */
    val standardViewData = WelcomeScreenViewData(
      navigationButtonViewData = NavigationButtonViewData.Close(action = WelcomeScreenInputActions.ClosePressed()),
      title = "Welcome to Contoso Sportsbook".asTextItemViewData(
        typography = Typography.H3_SemiBold
      ),
      banner = null,
      email = InputFieldViewData(
        id = "email",
        title = "Email address",
        type = InputFieldType.EMAIL,
        value = "",
        errorInfo = null,
      ),
      button = ButtonTemplates().active("Next").withAction(WelcomeScreenInputActions.NextPressed)
    )

    /**
     * Differs from the baseline only in the banner: a local INFO icon at 21.0, a P2_Strong title
     * and a P3 subtitle with its own text color, on a banner background color.
     */
    val viewDataWithBanner = standardViewData.copy(
      banner = BannerViewData(
        iconViewData = IconViewData.Local(icon = CommonIcon.INFO, dimensions = IconDimensions(21.0)),
        title = "You may already have a Contoso ID".asTextItemViewData(
          typography = Typography.P2_Strong
        ),
        subtitle = "If you were a Tallybook customer, or if you’re registered on other Contoso sites or apps, use the same login here. Otherwise, create an account.".asTextItemViewData(
          typography = Typography.P3,
          textColor = "#BFFFFFFF"
        ),
        backgroundColor = "#1F3667"
      ),
    )

    /**
     * Only errorViewData changes, to the shared errorNotification; the banner stays null and the
     * email field keeps errorInfo null.
     */
    val viewDataWithError = standardViewData.copy(
      errorViewData = errorNotification
    )

    /**
     * Sets both fields, but it builds its banner again instead of copying viewDataWithBanner. Any
     * change to the banner's text, icon or colors must be made in both places to keep the two
     * variants alike.
     */
    val viewDataWithBannerAndError = standardViewData.copy(
      errorViewData = errorNotification,
      banner = BannerViewData(
        iconViewData = IconViewData.Local(icon = CommonIcon.INFO, dimensions = IconDimensions(21.0)),
        title = "You may already have a Contoso ID".asTextItemViewData(
          typography = Typography.P2_Strong
        ),
        subtitle = "If you were a Tallybook customer, or if you’re registered on other Contoso sites or apps, use the same login here. Otherwise, create an account.".asTextItemViewData(
          typography = Typography.P3,
          textColor = "#BFFFFFFF"
        ),
        backgroundColor = "#1F3667"
      ),
    )
  }

  /**
   * Login screen states for a user whose email is already shown: baseline, error, and one or
   * several promo offers.
   */
  object LoginScreenMocks {
    /**
     * Baseline shows the email in a userInfo card whose Clear button sends NotYouPressed, and a
     * prefilled password field with no error, allowShowError true and no alert icon. Biometrics is
     * checked and there is no offer. The subtitle is two text items, the second in its own color.
     * The empty promo code entry is wrapped in LoginScreenInputActions.PromoCodeEntryAction, so
     * its apply press arrives as a login screen action.
     */
    val standardViewData = LoginScreenViewData(
      footerHtml = "asdadasda asdlkal dkasd aksdlak sdalkd akdalksdlakdska lkasdlkaldkalsd kalsdka",
      navigationButtonViewData = NavigationButtonViewData.Back(action = LoginScreenInputActions.BackPressed()),
      title = "Log in with your Contoso account".asTextItemViewData(
        typography = Typography.H3_SemiBold
      ),
      subtitles = listOf(
        "We have detected that you have a Contoso account. Log in to access your account and".asTextItemViewData(
          typography = Typography.P3,
          textColor = "#BFFFFFFF"
        ),
        "FanCash".asTextItemViewData(
          typography = Typography.P3,
          textColor = "#9F92FF"
        )
      ),
      userInfo = EmailInfoViewData(
        title = "Is this you?".asTextItemViewData(
          typography = Typography.P2_Strong
        ),
        subtitle = "sample.user@mail.example".asTextItemViewData(
          typography = Typography.P2,
          textColor = "#BFFFFFFF"
        ),
        backgroundColor = "#595959",
        clearButtonViewData = ClearButtonViewData(
          textItemViewData = "Clear".asTextItemViewData(typography = Typography.P3),
          action = LoginScreenInputActions.NotYouPressed
        )
      ),
      passwordViewData = InputFieldViewData(
        id = "password_id",
        title = "Password",
        type = InputFieldType.PASSWORD,
        value = "abc",
        errorInfo = null,
        allowShowError = true,
        icon = InputAlertIcon.NONE,
      ),
      errorViewData = null,
      forgotPasswordLink = "Forgot password?".asTextItemViewData(
        typography = Typography.P3,
        textColor = "#BFFFFFFF"
      ),
      offerViewData = null,
      biometricsCheckbox = CheckboxViewData(
        text = "Enable Biometrics",
        checked = true
      ),
      primaryButton = ButtonTemplates()
        .active("Continue")
        .withAction(LoginScreenInputActions.ContinuePressed),
      promoCodeViewData = PromoCodeEntryUIMocks.getPromoCodeEmpty(
        LoginScreenInputActions.PromoCodeEntryAction(PromoCodeEntryInputAction.PromoCodeApplyPressed)
      )
    )

    /**
     * Only errorViewData differs; the password field still has errorInfo null, so the error
     * appears in the box and not on the field.
     */
    val viewDataWithError =
      standardViewData.copy(errorViewData = errorNotification)

    /**
     * The mock builder receives this lambda and uses it to make each offer's action; here an offer
     * id becomes LoginScreenInputActions.PromoClicked(id).
     */
    val viewDataWithSingleOffer =
      standardViewData.copy(offerViewData = PromoCardUiMocks.SingleAcquisitionOfferMock.full { id ->
        LoginScreenInputActions.PromoClicked(id)
      })
    /**
     * Same mapping as the single offer case, fed to the multiple offers mock instead; all other
     * fields match standardViewData.
     */
    val viewDataWithMultipleOffers =
      standardViewData.copy(offerViewData = PromoCardUiMocks.MultipleAcquisitionOffersMock.standard { id ->
        LoginScreenInputActions.PromoClicked(id)
      })
  }

  /**
   * Registration screen states for a new account: baseline, error with a password hint, and one or
   * several promo offers.
   */
  object RegistrationScreenMocks {
    /**
     * Baseline shows the email read-only with no title and an Edit button that sends
     * EditEmailPressed. The password field has a strength meter of 3 filled bars, green, labelled
     * Medium, and passwordError is null. The three opt-out checkboxes are all unchecked and share
     * one text. Unlike the empty login entry, the promo entry uses the success mock.
     * privacyPolicyHtml and offerViewData are null.
     */
    val standardViewData = RegistrationScreenViewData(
      navigationButtonViewData = NavigationButtonViewData.Back(action = RegistrationScreenInputActions.BackPressed()),
      title = "Create your Contoso account".asTextItemViewData(
        typography = Typography.H3_SemiBold
      ),
      errorViewData = null,
      email = EmailInfoViewData(
        title = null,
        subtitle = "qa.user@mail.example".asTextItemViewData(
          typography = Typography.P2,
          textColor = "#8CFFFFFF"
        ),
        backgroundColor = "#26FFFFFF",
        clearButtonViewData = ClearButtonViewData(
          textItemViewData = "Edit".asTextItemViewData(typography = Typography.P3),
          action = RegistrationScreenInputActions.EditEmailPressed
        )
      ),
      password = InputFieldViewData(
        id = "password",
        title = "Password",
        type = InputFieldType.PASSWORD,
        value = "email",
        errorInfo = null,
      ),
      passwordError = null,
      passwordStrengthViewData = PasswordStrengthViewData(
        barsFilled = 3,
        color = PasswordStrengthColor.GREEN,
        text = "Medium"
      ),
      loginLink = "Log in instead?".asTextItemViewData(),
      biometricsCheckbox = CheckboxViewData(
        text = "Enable Biometrics",
        checked = false
      ),
      offerViewData = null,
      promoCodeViewData = PromoCodeEntryUIMocks.getPromoCodeSuccess(
        RegistrationScreenInputActions.PromoCodeEntryAction(PromoCodeEntryInputAction.PromoCodeApplyPressed)
      ),
      privacyPolicyHtml = null,
      checkboxes = listOf(
        CheckboxViewData(
          text = "By checking this box, you opt out of marketing emails and push notifications, including promotional offers",
          checked = false
        ),
        CheckboxViewData(
          text = "By checking this box, you opt out of marketing emails and push notifications, including promotional offers",
          checked = false
        ),
        CheckboxViewData(
          text = "By checking this box, you opt out of marketing emails and push notifications, including promotional offers",
          checked = false
        ),
      ),
      button = ButtonTemplates().active("Continue")
        .withAction(RegistrationScreenInputActions.ContinuePressed)
    )

    /**
     * Besides the shared error box, this variant fills passwordError with the password
     * hint and a red warning icon, which standardViewData leaves null.
     */
    val viewDataWithError =
      standardViewData.copy(
        errorViewData = errorNotification,
        passwordError = TextGroupViewData(
          text = TextItemViewData(
            text = "Consider making your password longer, or including upper and lower case letters or special characters",
            typography = Typography.P3,
            textColors = listOf("#BFFFFFFF")
          ),
          startIcon = IconViewData.Local(
            icon = CommonIcon.RED_WARNING,
            dimensions = IconDimensions(16.0),
            placement = IconPlacement.TOP_START
          ),
          iconTextPadding = 8.0
        )
      )

    /**
     * Offer ids map to RegistrationScreenInputActions.PromoClicked, so the clicks are typed as
     * registration actions rather than login ones.
     */
    val viewDataWithSingleOffer =
      standardViewData.copy(offerViewData = PromoCardUiMocks.SingleAcquisitionOfferMock.full { id ->
        RegistrationScreenInputActions.PromoClicked(id)
      })
    /**
     * Multiple offers variant for registration; apart from offerViewData it matches
     * standardViewData.
     */
    val viewDataWithMultipleeOffers =
      standardViewData.copy(offerViewData = PromoCardUiMocks.MultipleAcquisitionOffersMock.standard { id ->
        RegistrationScreenInputActions.PromoClicked(id)
      })
  }
}

/**
 * Shared error box used by all three viewDataWithError variants and by viewDataWithBannerAndError:
 * no title, a P3 description, a 16.0 red warning icon and a dark background color. As a top-level
 * property it is initialized before its first read from the nested objects, so declaring it after
 * them does not matter.
 */
private val errorNotification = NotificationBoxViewData(
  title = null,
  backgroundColor = "#262626",
  text = TextItemViewData(
    text = "Description text goes here ",
    typography = Typography.P3
  ),
  icon = NotificationIconViewData(icon = CommonIcon.RED_WARNING, dimensions = IconDimensions(16.0)),
)

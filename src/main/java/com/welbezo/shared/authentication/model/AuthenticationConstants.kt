/*
 * Holds the fixed user-facing text for sign-in, registration, passcode, password and
 * account-status screens in one object, with no methods and no state beyond the values themselves.
 * Three kinds of text sit side by side: plain strings shown as written, HTML fragments (every val
 * member starts with <p>), and templates with a slot to fill. Slots come in three forms: %s for
 * String.format, {0} for MessageFormat, and a bare "$" in two subtitles. Most members are const
 * String and are inlined where they are used, while the val members are read from the object at
 * runtime.
 */
package com.welbezo.shared.authentication.model

/**
 * Display text for the login, registration and passcode screens. Values wrapped in <p> or holding
 * links are HTML, so entities such as &rsquo; show literally unless rendered as HTML.
 */
object AuthenticationConstants {

  /**
   * Holds a heading sentence shown to users, not an identifier key.
   */
  const val CREATE_FANATICS_ID = "Create your account"
  /**
   * This member and the next hold snake_case identifiers rather than sentences, so editing them
   * changes an identifier, not visible copy.
   */
  const val MARKETING_CHECKBOX_ID = "marketing_emails"
  const val DATA_SHARING_OPT_IN_CHECKBOX_ID = "user_data_sharing_opt_in_checkbox"
  /**
   * One %s fills a single-quoted href, and the quotes around the button label are escaped for the
   * Kotlin literal; under String.format, any literal % added later must be written %%.
   */
  const val PRIVACY_POLICY_HTML = "By clicking \"Complete Registration\" below you acknowledge you have read the <a href='%s'>Privacy Policy</a>"
  const val EMAIL = "Email"
  const val PASSWORD = "Password"
  const val EMAIL_ERROR = "Please enter a valid email address"
  const val INVALID_CREDENTIALS = "Email or password was incorrect"
  const val PASSWORD_ERROR = "Incorrect password"
  const val REGISTER_PASSWORD_ERROR = "Consider making your password longer, or including upper and lower case letters or special characters"
  const val TRY_AGAIN = "Try again"
  /**
   * As a val, it is read from the object at runtime; a changed const member only takes effect
   * where its users are recompiled, because its value is inlined.
   */
  val TRY_AGAIN_SUBTITLE = "<p>Let&rsquo;s try that again. Tap the button below to give it another go.</p>"
  const val LOGIN_INSTEAD = "Log in instead?"
  const val GENERAL_ERROR = "An error occurred during login. Please try again."
  const val GENERAL_ERROR_2 = "An error occurred. Please try again."
  const val GENERAL_ERROR_REGISTER = "An error occurred during account registration. Please try again."
  const val PASSWORD_STRENGTH_ERROR = "The password does not meet the minimum strength requirement. Please use a stronger password."
  /**
   * MFA_SUB_DEFAULT fits this %s slot, giving "...sent to your preferred notification method.
   * Message and data rates may apply".
   */
  const val MFA_SUBTITLE = "Please enter the 6-digit code that was sent to %s. Message and data rates may apply"
  const val CODE_ERROR = "This code isn't valid"
  const val CODE_RESENT = "Code resent"
  const val CODE_RESENT_SUBTITLE = "We've resent the verification code"
  const val CODE_RESENT_FAILED = "Failed to resend code"
  const val CODE_RESENT_SUBTITLE_FAILED = "We were unable to resend the verification code. Please try again."
  const val YOUR_ACCOUNT_HAS_BEEN_CREATE_TITLE = "Your account has been created"
  const val ACCOUNT_ALREADY_EXISTS = "A Northfield ID account with this email already exists"
  const val ACCOUNT_TIMED_OUT_TITLE = "Your account is timed-out"
  const val GOT_IT = "Got it"
  const val MFA_FAILED_TITLE = "MFA failed"
  const val LOGIN_FAILED_TITLE = "Login failed"
  val LOGIN_FAILED_SUBTITLE = "<p>Please try logging in again.</p>"
  const val SOMETHING_WENT_WRONG = "Something went wrong"
  val PLEASE_TRY_AGAIN_SUBTITLE = "<p>Please try again.</p>"
  /**
   * The "$" stays literal because a dot cannot start a Kotlin identifier, and String.format
   * ignores it because it is not %s; filling it takes a plain replace of "$".
   */
  val ACCOUNT_TIMED_OUT_SUBTITLE = "<p>Enjoy your break, you&rsquo;ll be able to log back in on <strong>$.</strong> If you need to withdraw funds from your account, please contact support.</p>"
  const val CHAT_WITH_US = "Chat with us"
  const val CONTACT_SUPPORT = "Contact Support"
  const val ENTER_CODE = "Enter the one time passcode"
  const val NEXT = "Next"
  const val CODE = "Code"
  const val DONE = "Done"
  const val APPLY_PROMO = "Apply"
  const val APPLIED_PROMO = "Applied"
  const val ENTER_CODE_SUBTITLE = "Enter the 6-digit code we sent to %s"
  /**
   * The href is a bare token, not an absolute URL, so changing it changes the value any link
   * handler receives.
   */
  const val ENTER_CODE_HTML = "Didn't get the code? <a href=\"resend_code\">Resend</a>"
  /**
   * The <br> puts the link on its own line when rendered as HTML.
   */
  const val EDIT_TEXT_HTML = "To edit your email or phone number<br><a href=\"/deeplink_account_management\">Manage your account</a>"
  const val PROMO_CODE = "Promo code"
  const val SUBMIT = "Submit"
  const val CODE_ERROR_GENERAL = "There was an error submitting the code. Please try again"
  const val SEND_PASSCODE = "Send passcode"
  const val MFA_TITLE = "One time passcode"
  const val MFA_ENTER_CODE_TITLE = "Enter the one time passcode"
  /**
   * Uses a typographic apostrophe directly rather than &rsquo;, since this plain-text value would
   * show an entity as written.
   */
  const val MFA_CHOOSE_SUBTITLE = "Please choose where you’d like to receive your 6-digit passcode"
  const val TEXT_MESSAGE = "Text Message"
  const val BIOMETRICS_LOGIN = "Use biometrics for login"
  const val BIOMETRICS_EXPIRED = "Biometrics credentials have expired, please log in again to re-enable"
  const val CREATE_ACCOUNT = "Create Account"
  const val LOGIN = "Log in"
  const val LOGIN_PAGE_TITLE = "Log In"
  const val FANATICS_SPORTSBOOK = "Northfield Sportsbook"
  const val FOOTER = "If you or someone you know has a gambling problem and wants help, call 1-800-GAMBLER."
  const val OUT_OF_COUNTRY = "You must be in the United States to use this app. If you're seeing this and think you shouldn't be, please reach out to support"
  const val VPN = "You may not use a VPN to access this app. If you're seeing this and think you shouldn't be, please reach out to support"
  const val ACCOUNT_SUSPENDED_TITLE = "Account suspended"
  /**
   * Three literals joined with +, so the result ends "...contact customer support.</p>"; each
   * <br><br> pair makes a paragraph gap inside the single <p>.
   */
  val ACCOUNT_SUSPENDED_SUBTITLE = "<p>Your account has been suspended and is not accessible at this time.<br><br>This suspension could be caused by a migrated PointsBet account. If you were previously a " +
          "PointsBet customer, try logging in with the email address and password you used for PointsBet.<br><br>For more information or help accessing your account, please contact customer support" +
          ".</p>"

  const val NEW_PASSWORD = "New Password"
  const val COMPLETE_REGISTRATION = "Complete Northfield ID registration"
  const val MFA_SUB_DEFAULT = "your preferred notification method"
  const val BACK_TO_LOGIN = "Back to Log in"
  const val BACK_TO_REGISTRATION = "Back to registration"
  const val LIMIT_REACHED_TITLE = "You've reached your session limit"
  val LIMIT_REACHED_SUBTITLE = "<p>You&rsquo;ve enabled a daily session limit and have reached that limit. Please come back tomorrow.</p>"

  const val ACCOUNT_CLOSED_TITLE = "Account closed"
  val ACCOUNT_CLOSED_SUBTITLE = "<p>If you think this is a mistake, please reach out to customer support for assistance.</p>"

  const val SELF_EXCLUSION_ENDED_TITLE = "Your self-exclusion has ended"
  val SELF_EXCLUSION_ENDED_SUBTITLE = "<p>Contact customer support to request the reactivation of your account.</p>"

  const val SELF_EXCLUSION_ACTIVE_TITLE = "Your self-exclusion is active"
  /**
   * The same literal "$" slot as ACCOUNT_TIMED_OUT_SUBTITLE, with the period inside <strong>.
   */
  val SELF_EXCLUSION_ACTIVE_SUBTITLE = "<p>Your self exclusion is set to end on <strong>$.</strong> Reach out to customer service on or after that date to reactivate your account.</p>"

  /**
   * The one %s lands inside <strong>; the "\n\n" between the paragraphs is only whitespace to an
   * HTML renderer.
   */
  val DUPLICATE_ACCOUNT_SUB_HTML = "<p>Based on your information, you already have an account associated with <strong>%s</strong></p>\n\n" +
          "<p>If you're having trouble logging into Northfield Sportsbook, please <a href='northfieldsportsbook://contact_support'>contact support</a></p>"

  const val DUPLICATE_ACCOUNT_TITLE = "Looks like you already have an account with us"

  const val CREATE_PASSWORD_SUBTITLE = "To keep your account secure, we require a strong password that is at least 8 characters long"
  const val CREATE_A_NEW_PASSWORD = "Create a new password"
  const val FORGOT_PASSWORD = "Forgot password"
  const val UNAVAILABLE_IN_YOUR_LOCATION_TITLE = "We are temporarily unavailable in your location"
  /**
   * {0} is a MessageFormat slot, which String.format leaves untouched; under MessageFormat a
   * single quote would open a quoted section, and this value has none.
   */
  val STATE_SOFT_LAUNCH_SUBTITLE = "<p>{0}</p>"

  /**
   * Because trimIndent is a call, this member cannot be const; it strips the shared four-space
   * indent and the blank first and last lines, giving "<p>Your account ...</p>\n<br>\n<p>{0}</p>".
   */
  val STATE_SOFT_LAUNCH_REG_SUBTITLE = """
    <p>Your account has been created, but we are temporarily unavailable in your location.</p>
    <br>
    <p>{0}</p>
  """.trimIndent()

  val STATE_EXCLUSION_ACTIVE_SUBTITLE = "<p>You're excluded from playing with us in this state. If you have questions or feel like you shouldn't be seeing this, let us know.</p>"
  const val STATE_EXCLUSION_ACTIVE_TITLE = "You're excluded from playing with Northfield Sportsbook"
  const val LOGIN_ERROR_REGISTER = "Your account was successfully created but an error occurred while logging you in. Please log in from the homepage"
  const val REGISTER_FAILED_TITLE = "Account registration failed"
  const val VERY_WEAK_PASSWORD = "Very weak"
  const val STRONG_PASSWORD = "Strong"
  const val MEDIUM_PASSWORD = "Medium"
  const val WEAK_PASSWORD = "Weak"
  /**
   * The only Int member; nothing here ties it to the four strength labels above.
   */
  const val MINIMUM_REQUIRED_PASSWORD_STRENGTH = 3
  const val LOGIN_ATTEMPT_EXPIRED = "Login attempt has expired"
  const val MOBILE_NUMBER_NEEDED = "Mobile number needed"

}

/*
 * Holds fixed English text for the sign-in flow as compile-time string constants, grouped by
 * screen: landing, login, one-time passcode, identity check, legal, and shared form fields and
 * buttons.
 */
package com.welbezo.shared.authenticationV2.login.model

object AuthenticationConstantsV2 {
    // toasts and snackbars
    const val GENERIC_ERROR = "Something went wrong, please try again"

    // LANDING SCREEN
    const val CREATE_ACCOUNT = "Create your Fanatics account"
    const val LOGIN = "Log in with your Fanatics account"

    // LOGIN SCREEN
    const val WELCOME = "Welcome to Fanatics Sportsbook"
    /**
     * The two parts are joined at compile time, and the text ends after "and" with no trailing
     * space, so any code that joins it to LOGIN_SUBTITLE_2 must add the space.
     */
    const val LOGIN_SUBTITLE = "We have detected that you have a Fanatics account. " +
        "Log in to access your account and"
    const val LOGIN_SUBTITLE_2 = "FanCash"

    // SIGN UP SCREEN
    const val FORGOT_PASSWORD = "Forgot password?"

    // MFA SCREEN
    const val MFA_TITLE = "One time passcode"
    /**
     * No identifier follows the "$", so Kotlin keeps it as a literal character in the text rather
     * than interpolating a value.
     */
    const val MFA_SUBTITLE = "Please enter the 6-digit code that was sent to $. Message and data rates may apply."
    const val CODE_RESENT_SUBTITLE = "We've resent the verification code"
    const val CODE_RESENT_SUBTITLE_FAILED = "We were unable to resend the verification code. Please try again."
    const val SMS_INSTEAD = "Receive code via SMS"
    const val EMAIL_INSTEAD = "Receive code via email"
    const val DIDNT_GET_CODE = "Didn't get the code? Resend"

    // IS THIS YOU? SCREEN
    const val IS_THIS_YOU = "Is this you?"
    const val BUTTON_CLEAR = "Clear"
    const val BUTTON_EDIT = "Edit"
    const val LOGIN_INSTEAD = "Log in instead?"

    // LEGAL SCREEN
    const val PRIVACY_POLICY_HTML = "By clicking \"Complete Registration\" below you acknowledge you have read the <a href=\'%s\'>Privacy Policy</a>"

    // INPUT FIELDS AND BUTTONS
    const val EMAIL = "Email address"
    const val PASSWORD = "Password"
    const val CODE = "Code"
    const val BIOMETRICS_CHECKBOX = "Enable Biometrics"
    const val PROMO_CODE_LABEL = "Promo code"
    const val PROMO_CODE_PLACEHOLDER = "Promo code (Optional)"
    const val PROMO_CODE_INVALID_ERROR = "Enter a valid promo code"
    const val PROMO_CODE_TITLE = "Have a promo code?"
    const val PROMO_CODE_APPLY = "Apply"
    const val PROMO_CODE_REMOVE = "Remove"
    const val NEXT = "Next"
    const val CONTINUE = "Continue"
    const val DONE = "Done"
}

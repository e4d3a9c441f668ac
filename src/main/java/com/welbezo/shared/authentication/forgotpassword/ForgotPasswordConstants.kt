/*
 * Holds the user-facing strings for the forgot-password and identity-check screens, plus two
 * builders that insert an email address into the email-sent body.
 */
package com.welbezo.shared.authentication.forgotpassword

object ForgotPasswordConstants {

    const val RESET_PASSWORD = "Reset password"
    const val RESET_PASSWORD_SUBTITLE = "Enter an email address where you’d like to receive your reset link"
    const val NEXT = "Next"
    const val EMAIL = "Email"
    const val SEND_RESET_LINK = "Set reset link"
    const val CHECK_YOUR_EMAIL = "Check your email"

    /**
     * The provider uses this body when no email is staged, in place of an addressed message.
     */
    const val EMAIL_SENT_NO_AVAILABLE_EMAIL = "We’ve sent an email to the provided with a reset link that will allow you to reset your password "

    // error messages
    const val PLEASE_ENTER_VALID_EMAIL = "Please enter a valid email address"

    /**
     * Step labels for a two-step identity check, one label per step.
     */
    const val VERIFY_IDENTITY_1 = "1/2 Verify your identity"
    const val VERIFY_IDENTITY_2 = "2/2 Verify your identity"
    const val DOB = "Date of Birth"
    const val ENTER_DOB = "Enter your date of birth"

    const val SSN = "SSN"
    /**
     * The %s marks where a privacy policy link target goes. This form places it in an HTML anchor;
     * the next constant places it in a Markdown link.
     */
    const val SSN_SUBTITLE = "This information is required by state gaming legislation and will be used to verify your identity, to provide tax documents if applicable, and as otherwise described in the Contoso Gaming <a href='%s'>Privacy Policy</a>"
    const val SSN_SUBTITLE_MD = "This information is required by state gaming legislation and will be used to verify your identity, to provide tax documents if applicable, and as otherwise described in the Contoso Gaming [Privacy Policy](\"/%s\")"
    const val ENTER_SSN = "Enter the last 4 digits of your SSN"

    const val ERROR = "Something went wrong, please try again"
    const val INVALID_DATE = "Invalid Date"
    const val UNDER_21 = "Under 21 years old"
    const val FUTURE_DATE = "DOB can't be in the future"

    /**
     * Plain body shown after a reset email is sent, with the address inserted exactly as given.
     */
    fun emailSentBody(email: String): String {
        return "We’ve sent an email to $email with a reset link that will allow you to reset your password "
    }

    /**
     * Shown instead once failed sign-ins reach the provider's limit of 3.
     */
    fun emailSentRecoveryBody(email: String): String {
        return "You’ve reached the maximum log in attempts and we’ve sent you an email to " +
            "$email with a link to reset your password. If you’re having trouble, please contact support."
    }
}

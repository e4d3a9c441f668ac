/*
 * Holds the fixed user-facing text for MFA enrollment, grouped by screen. Several strings carry
 * HTML links or a %s slot, so callers must render or format them before display.
 */
package com.welbezo.shared.mfaenrollment.model

object MFAEnrollmentConstants {
    // region Manage Account
    const val MANAGE_ACCOUNT_HTML =
        "To edit your email or phone number?<br><a href=''>Manage your account</a>"

    const val MANAGE_ACCOUNT_MD = ""
    // endregion Manage Account

    //region Email Option
    const val EMAIL = "Email"
    //endregion

    //region Text Message Option
    const val TEXT_MESSAGE = "Text Message"
    //endregion

    //region MFA Options
    const val MFA_TITLE = "Multi-factor authentication"

    const val MFA_SUBTITLE = "Please choose where you'd like to receive your 6-digit passcode"

    /**
     * The "\n\n" puts a blank line between the explanation and the question, so the view must keep
     * line breaks.
     */
    val MFA_SUBTITLE_WITHDRAW = "When you make withdrawals, we'll send you a one-time 6-digit passcode you'll need to enter as an extra layer of authentication and security. " +
            "\n\nHow would you like to receive that code?"

    val MFA_SUBTITLE_REQUIRED = "State regulation requires that you protect your account with multi-factor authentication." +
            "\n\nHow would you like to receive that code?"

    /**
     * Takes exactly one argument: String.format(CODE_SUBTITLE_WITHDRAW, x) puts x in place of %s,
     * while unformatted text shows a literal %s.
     */
    val CODE_SUBTITLE_WITHDRAW = "When you make withdrawals, we'll send you a one-time 6-digit passcode you'll need to enter as an extra layer of authentication and security." +
            "\n\nEnter the 6-digit code we sent to %s"

    val CODE_SUBTITLE_REQUIRED = "State regulation requires that you protect your account with multi-factor authentication." +
            "\n\nEnter the 6-digit code we sent to %s"

    const val MFA_PATCH_FAILED = "Failed to enable MFA, please try again"

    const val SEND_PASSCODE = "Send passcode"

    const val ERROR_TEXT = "Failed to send the passcode. Please try again"
    //endregion MFA Options

    //region MFA Enabled Success
    const val SUBMIT_SUCCESS_TITLE = "Multi-factor authentication enabled"

    const val SUBMIT_SUCCESS_SUBTITLE =
        "You will be required to enter a one time passcode each time you log in to the app"
    //endregion

    //region Entry
    const val CODE_TITLE = "Enter your one-time passcode"

    /**
     * Has the same single %s slot as the withdraw and required variants, which repeat this
     * sentence after their own lead paragraph.
     */
    const val CODE_SUBTITLE = "Enter the 6-digit code we sent to %s"

    const val CODE_RESENT_SUBTITLE = "We've resent the verification code"

    const val CODE = "Code"

    /**
     * Like MANAGE_ACCOUNT_HTML, this needs an HTML-aware renderer to show Resend as a link.
     */
    const val RESEND_HTML = "Didn't get the code? <a href=''>Resend</a>"

    const val RESEND_MD = ""

    const val CODE_ERROR = "This code isn't valid"

    const val CODE_ERROR_GENERAL = "There was an error submitting the code. Please try again"

    const val CODE_RESENT_FAILED = "Failed to resend code"

    const val SUBMIT = "Submit"
    //endregion Entry

    //region Logout
    const val ARE_YOU_SURE = "Are you sure?"

    const val LOGOUT_SUBTITLE =
        "Multi-factor authentication is required. If you continue you will be logged out of the application."

    const val LOGOUT = "Yes, logout"

    const val CANCEL = "No, cancel"
    //endregion

    //region Enable Toggle
    const val ENABLE = "Enable"
    //endregion
}

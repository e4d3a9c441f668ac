package com.welbezo.shared.authentication.model.mock

import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.commonui.components.ButtonViewData

/**
 * Fixed login-failure samples. Each instance builds its own copies, and the dates in the bodies
 * are literal text rather than computed.
 */
class AuthenticationDebugTemplates {

    /**
     * The only template with no submit button and the only one with a disclaimer. Its body is HTML
     * markup that keeps literal quote marks inside the paragraph.
     */
    val selfExcluded = LoginFailedViewData(
        title = "Your self-exclusion is active",
        body = "<p>\"Your self exclusion is set to end on <strong>Nov 1, 2022</strong> Reach out to customer service on or after that date to reactivate your account.\"</p>",
        submitButton = null,
        disclaimer = "If you or someone you know has a gambling problem and wants help, text (######) or call 1-800-GAMBLER.",
    )

    val selfExclusionEnded = LoginFailedViewData(
        title = "Your self-exclusion has ended",
        body = "<p>\"Contact customer support to request the reactivation of your account.\"</p>",
        submitButton = ButtonViewData(
            identifier = "contact_support_id",
            title = "Contact Support",
            leadingIcon = null,
            titleColor = "#FFFFFF",
            isEnabled = true,
        ),
        disclaimer = null,
    )

    /**
     * Shares the contact_support_id identifier with the other support buttons; only the button
     * title differs.
     */
    val timeout = LoginFailedViewData(
        title = "Your account is timed-out",
        body = "<p>\"Enjoy your break, you&rsquo;ll be able to log back in on <strong>Nov 1, 2022.</strong>\"</p>",
        submitButton = ButtonViewData(
            identifier = "contact_support_id",
            title = "Contact support to withdraw funds",
            leadingIcon = null,
            titleColor = "#FFFFFF",
            isEnabled = true,
        ),
        disclaimer = null,
    )

    val suspended = LoginFailedViewData(
        title = "Account suspended",
        body = "<p>\"If you think this is a mistake, please reach out to customer support for assistance.\"</p>",
        submitButton = ButtonViewData(
            identifier = "contact_support_id",
            title = "Contact support",
            leadingIcon = null,
            titleColor = "#FFFFFF",
            isEnabled = true,
        ),
        disclaimer = null,
    )

    val limit = LoginFailedViewData(
        title = "You've reached your session limit",
        body = "<p>\"You&rsquo;ve enabled a daily session limit and have reached that limit. Please come back tomorrow.\"</p>",
        submitButton = ButtonViewData(
            identifier = "contact_support_id",
            title = "Contact support",
            leadingIcon = null,
            titleColor = "#FFFFFF",
            isEnabled = true,
        ),
        disclaimer = null,
    )

    /**
     * The only template whose button uses try_again_id instead of contact_support_id.
     */
    val generic = LoginFailedViewData(
        title = "Login failed",
        body = "<p>\"Please try logging in again.\"</p>",
        submitButton = ButtonViewData(
            identifier = "try_again_id",
            title = "Try Again",
            leadingIcon = null,
            titleColor = "#FFFFFF",
            isEnabled = true,
        ),
        disclaimer = null,
    )

}

/*
 * Defines fixed LoginFailedViewData samples for six login-failure cases: active self-exclusion,
 * ended self-exclusion, time-out, suspension, session limit and a generic failure. Each instance
 * builds its own set of samples when it is constructed. populateSubgroup in this package reads
 * these fields to fill the Login Failed sandbox subgroup. Subtitles are HTML strings with escaped
 * quotes and HTML entities, and the dates in them are fixed text.
 */
package com.welbezo.shared.authentication.model.mock

import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.commonui.components.ButtonViewData

class AuthenticationDebugTemplates {

    /**
     * This is the only sample with no button and a filled footerText. Every other sample sets a
     * button and leaves footerText null.
     */
    val selfExcluded = LoginFailedViewData(
        title = "Your self-exclusion is active",
        subtitleHtml = "<p>\"Your self exclusion is set to end on <strong>Nov 1, 2022</strong> Reach out to customer service on or after that date to reactivate your account.\"</p>",
        button = null,
        footerText = "If you or someone you know has a gambling problem and wants help, text (######) or call 1-800-GAMBLER.",
    )

    val selfExclusionEnded = LoginFailedViewData(
        title = "Your self-exclusion has ended",
        subtitleHtml = "<p>\"Contact customer support to request the reactivation of your account.\"</p>",
        button = ButtonViewData(
            id = "contact_support_id",
            primary = "Contact Support",
            primaryColor = "#FFFFFF",
            isActive = true,
        ),
        footerText = null,
    )

    /**
     * Shares the contact_support_id button id with the suspended, session-limit and
     * ended-exclusion samples. Only its label differs, so anything keyed on the id alone cannot
     * tell these buttons apart.
     */
    val timeout = LoginFailedViewData(
        title = "Your account is timed-out",
        subtitleHtml = "<p>\"Enjoy your break, you&rsquo;ll be able to log back in on <strong>Nov 1, 2022.</strong>\"</p>",
        button = ButtonViewData(
            id = "contact_support_id",
            primary = "Contact support to withdraw funds",
            primaryColor = "#FFFFFF",
            isActive = true,
        ),
        footerText = null,
    )

    val suspended = LoginFailedViewData(
        title = "Account suspended",
        subtitleHtml = "<p>\"If you think this is a mistake, please reach out to customer support for assistance.\"</p>",
        button = ButtonViewData(
            id = "contact_support_id",
            primary = "Contact support",
            primaryColor = "#FFFFFF",
            isActive = true,
        ),
        footerText = null,
    )

    val limit = LoginFailedViewData(
        title = "You've reached your session limit",
        subtitleHtml = "<p>\"You&rsquo;ve enabled a daily session limit and have reached that limit. Please come back tomorrow.\"</p>",
        button = ButtonViewData(
            id = "contact_support_id",
            primary = "Contact support",
            primaryColor = "#FFFFFF",
            isActive = true,
        ),
        footerText = null,
    )

    /**
     * This is the only sample whose button id is try_again_id rather than contact_support_id.
     */
    val generic = LoginFailedViewData(
        title = "Login failed",
        subtitleHtml = "<p>\"Please try logging in again.\"</p>",
        button = ButtonViewData(
            id = "try_again_id",
            primary = "Try Again",
            primaryColor = "#FFFFFF",
            isActive = true,
        ),
        footerText = null,
    )

}

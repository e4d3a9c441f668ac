/*
 * Turns a login failure, or its absence, into the title, HTML subtitle and optional button of a
 * failure screen. When a failure is given, its reason selects the texts through exhaustive when
 * expressions. The supplied date decides whether a self-exclusion is still active, the auth
 * context picks login or registration wording for soft launch, and feature flags supply the
 * soft-launch message. Several subtitles are templates whose placeholders are filled from the
 * failure's end date or masked email. A null failure falls back to a generic screen chosen only by
 * context, always with a Try again button.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.domain.usecase.LoginResultFailure
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailureReason
import com.welbezo.shared.authentication.model.AuthContext
import com.welbezo.shared.authentication.model.AuthenticationConstants
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class DefaultLoginErrorViewDataProvider(
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
) : LoginErrorViewDataProvider {
    /**
     * True only when an end date exists and lies strictly after compareDate; a missing end date,
     * or one equal to compareDate, counts as ended. Example: end 10:00 and compare 09:59 gives
     * true, while compare 10:00 gives false.
     */
    private fun LoginResultFailure.isActive(compareDate: Instant): Boolean =
        exclusionEndDate?.let { it > compareDate } ?: false

    /**
     * The date parameter is the reference time for the exclusion check, and title, subtitle and
     * button all use it, so the three agree on whether the exclusion is active.
     */
    override fun invoke(
        data: LoginResultFailure?,
        date: Instant,
        context: AuthContext,
    ): LoginFailedViewData =
        data
            ?.let { failure ->
                val title =
                    when (failure.reason) {
                        LoginResultFailureReason.SUSPENDED -> "Account suspended"
                        LoginResultFailureReason.TIMEOUT -> "Your account is timed-out"
                        LoginResultFailureReason.CLOSED -> "Account closed"
                        LoginResultFailureReason.EXCLUSION -> {
                            if (failure.isActive(date)) {
                                "Your self-exclusion is active"
                            } else {
                                "Your self-exclusion has ended"
                            }
                        }

                        LoginResultFailureReason.STATE_EXCLUSION -> {
                            "You're excluded from playing with Example Betting"
                        }

                        LoginResultFailureReason.LIMIT_REACHED -> "You've reached your session limit"
                        // The same reason reads as a location block when logging in but as a
                        // successful account creation in any other context.
                        LoginResultFailureReason.STATE_SOFT_LAUNCH -> {
                            if (context == AuthContext.LOGIN) {
                                "We are temporarily unavailable in your location"
                            } else {
                                "Your account has been created"
                            }
                        }

                        LoginResultFailureReason.DUPLICATE_ACCOUNT -> "Looks like you already have an account with us"
                        // UNAUTHORIZED and UNKNOWN share a title here, yet only UNKNOWN gets the
                        // Try again button below.
                        LoginResultFailureReason.UNAUTHORIZED,
                        LoginResultFailureReason.UNKNOWN,
                        -> "Something went wrong"
                    }
                val subTitle =
                    when (failure.reason) {
                        LoginResultFailureReason.SUSPENDED -> AuthenticationConstants.ACCOUNT_SUSPENDED_SUBTITLE
                        LoginResultFailureReason.TIMEOUT -> {
                            // String.replace substitutes every "$" in the template with the end
                            // date, converted to the device's current time zone and formatted as
                            // day, month and year. With no end date, the placeholder becomes empty
                            // text.
                            AuthenticationConstants.ACCOUNT_TIMED_OUT_SUBTITLE.replace(
                                "$",
                                failure.exclusionEndDate?.let {
                                    it
                                        .toLocalDateTime(TimeZone.currentSystemDefault())
                                        .format(DateTimePatternFormat.DAY_MONTH_YEAR)
                                } ?: "",
                            )
                        }

                        LoginResultFailureReason.CLOSED -> AuthenticationConstants.ACCOUNT_CLOSED_SUBTITLE
                        LoginResultFailureReason.EXCLUSION -> {
                            // Uses the same end-date substitution as TIMEOUT, but only while the
                            // exclusion is active; an ended exclusion gets a fixed subtitle.
                            if (failure.isActive(date)) {
                                AuthenticationConstants.SELF_EXCLUSION_ACTIVE_SUBTITLE.replace(
                                    "$",
                                    failure.exclusionEndDate?.let {
                                        it
                                            .toLocalDateTime(TimeZone.currentSystemDefault())
                                            .format(DateTimePatternFormat.DAY_MONTH_YEAR)
                                    } ?: "",
                                )
                            } else {
                                AuthenticationConstants.SELF_EXCLUSION_ENDED_SUBTITLE
                            }
                        }

                        LoginResultFailureReason.STATE_EXCLUSION -> {
                            AuthenticationConstants.STATE_EXCLUSION_ACTIVE_SUBTITLE
                        }

                        LoginResultFailureReason.LIMIT_REACHED -> AuthenticationConstants.LIMIT_REACHED_SUBTITLE
                        LoginResultFailureReason.STATE_SOFT_LAUNCH -> {
                            // Read from feature flags at call time, so the text follows the
                            // current flag values. The same text fills the "{0}" placeholder of
                            // both the login and registration templates.
                            val softLaunchLimitFromBackend =
                                featureFlagsDomainActions.featureFlags.softLaunchExceededMessage
                            if (context ==
                                AuthContext.LOGIN
                            ) {
                                AuthenticationConstants.STATE_SOFT_LAUNCH_SUBTITLE.replace("{0}", softLaunchLimitFromBackend)
                            } else {
                                AuthenticationConstants.STATE_SOFT_LAUNCH_REG_SUBTITLE.replace("{0}", softLaunchLimitFromBackend)
                            }
                        }

                        LoginResultFailureReason.DUPLICATE_ACCOUNT -> {
                            // A missing masked email replaces the "%s" placeholder with empty text
                            // rather than failing.
                            AuthenticationConstants.DUPLICATE_ACCOUNT_SUB_HTML.replace("%s", failure.duplicateMaskedEmail ?: "")
                        }

                        LoginResultFailureReason.UNAUTHORIZED,
                        LoginResultFailureReason.UNKNOWN,
                        -> AuthenticationConstants.TRY_AGAIN_SUBTITLE
                    }
                // Checked in order. An active self-exclusion gets no button at all. Duplicate
                // accounts get Log in and UNKNOWN gets Try again, both on try_again_id. Every
                // other reason, including UNAUTHORIZED and an ended exclusion, offers the support
                // button.
                val button =
                    if (failure.reason == LoginResultFailureReason.EXCLUSION &&
                        failure.isActive(date)
                    ) {
                        null
                    } else if (failure.reason == LoginResultFailureReason.DUPLICATE_ACCOUNT) {
                        ButtonTemplates("try_again_id")
                            .active(text = "Log in")
                    } else if (failure.reason == LoginResultFailureReason.UNKNOWN) {
                        ButtonTemplates("try_again_id")
                            .active(text = "Try again")
                    } else {
                        ButtonTemplates("contact_support_id")
                            .active(text = "Chat with us")
                    }
                LoginFailedViewData(
                    title = title,
                    subtitleHtml = subTitle,
                    button = button,
                    footerText = null,
                )
            } ?: run {
            // Without failure details the screen depends only on context. REGISTER and MFA share
            // the same subtitle but differ in title.
            val title =
                when (context) {
                    AuthContext.LOGIN -> "Login failed"
                    AuthContext.REGISTER -> "Account registration failed"
                    AuthContext.MFA -> "MFA failed"
                }
            val subTitle =
                when (context) {
                    AuthContext.LOGIN -> AuthenticationConstants.LOGIN_FAILED_SUBTITLE
                    AuthContext.REGISTER -> AuthenticationConstants.PLEASE_TRY_AGAIN_SUBTITLE
                    AuthContext.MFA -> AuthenticationConstants.PLEASE_TRY_AGAIN_SUBTITLE
                }
            LoginFailedViewData(
                title = title,
                subtitleHtml = subTitle,
                button =
                    ButtonTemplates("try_again_id")
                        .active(text = "Try again"),
                footerText = null,
            )
        }
}

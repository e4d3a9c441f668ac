/*
 * Turns authentication screen actions and their outcomes into AnalyticEvent objects and passes
 * each one to the injected AnalyticsActions.track, which handles delivery. The class holds no
 * mutable state, so its methods can be called in any order and any number of times. Each method
 * fixes an event name, a property map built from CoreAnalyticProperty factories, and the
 * CoreAnalyticsDestination list that receives it. Enum and boolean inputs are turned into fixed
 * string values through when expressions. Some methods emit several events, each aimed at
 * different destinations. Tracking for finished registration and started login is handed entirely
 * to two injected use cases rather than built here.
 */
package com.welbezo.shared.authentication.domain.actions

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.analytics.domain.constants.platformType
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.authentication.domain.models.AuthAnalyticInitiationSource
import com.welbezo.shared.authentication.domain.models.AuthEntryType
import com.welbezo.shared.authentication.domain.models.CreateAccountResponse
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailureReason
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackLoginStartedUseCase
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackRegistrationFinishedUseCase
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.auth.LogoutCause
import com.welbezo.shared.core.commonui.NavigationButtonViewData

/**
 * Implements AuthenticationAnalyticDomainActions. Its three constructor dependencies are read-only
 * properties, held for the object's life and never reassigned.
 */
@Suppress("KotlinConstantConditions")
internal class DefaultAuthenticationAnalyticDomainActions(
    private val analyticsActions: AnalyticsActions,
    private val trackRegistrationFinishedUseCase: TrackRegistrationFinishedUseCase,
    private val trackLoginStartedUseCase: TrackLoginStartedUseCase
): AuthenticationAnalyticDomainActions {
    /**
     * Sent only to XTREME_PUSH through the single-destination constructor parameter, and no
     * properties argument is passed.
     */
    override fun trackAuthCompleted() {
        analyticsActions.track(
                AnalyticEvent(
                        name = "auth_complete",
                        destination = CoreAnalyticsDestination.XTREME_PUSH
                )
        )
    }

    /**
     * Sends to AMPLITUDE only, with an empty property map, so the event name alone identifies the
     * screen.
     */
    override fun trackPageViewed(from: AuthAnalyticInitiationSource) {
        analyticsActions.track(
                AnalyticEvent(
                        name = when (from) {
                            // The when has no else branch, so each AuthAnalyticInitiationSource
                            // constant must map to a name, and a new constant will not compile
                            // until a branch is added here.
                            AuthAnalyticInitiationSource.REGISTRATION -> "registration_viewed"
                            AuthAnalyticInitiationSource.LOGIN -> "login_viewed"
                            AuthAnalyticInitiationSource.HOME -> ""
                            AuthAnalyticInitiationSource.WELCOME -> "welcome_viewed"
                        },
                        properties = emptyMap(),
                        destinations = listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                        )
                )
        )
    }

    /**
     * Builds the event through AnalyticEvents.Global.NavigateButtonTapped.create rather than the
     * AnalyticEvent constructor, and passes from.value as initiatedFrom.
     */
    override fun trackNavPressed(
            from: AuthAnalyticInitiationSource,
            type: NavigationButtonViewData<Any>,
            gesture: Boolean
    ) {
        // The when over the button type has no else branch, so a new NavigationButtonViewData
        // subtype needs its own buttonType string before this compiles.
        analyticsActions.track(
                AnalyticEvents.Global.NavigateButtonTapped.create(
                        buttonType = when (type) {
                            is NavigationButtonViewData.Back -> "back"
                            is NavigationButtonViewData.Close -> "close"
                        }, initiatedFrom = from.value,
                        gesture = when (gesture) {
                            // The raw boolean is never sent: true becomes hardware_tap and false
                            // becomes tap.
                            true -> "hardware_tap"
                            else -> "tap"
                        }
                )
        )
    }

    /**
     * The source screen is recorded under initiated_from from from.value, the same key and value
     * used by the link, login-button and checkbox events.
     */
    override fun trackContinuePressed(from: AuthAnalyticInitiationSource) {
        analyticsActions.track(
                AnalyticEvent(
                        "tap_continue",
                        BetslipStringHelpers.singletonMapOf("initiated_from", CoreAnalyticProperty.createString(from.value)),
                        listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                        )
                )
        )
    }

    /**
     * is_native is hard-coded to true here and in every other event that carries it; no method in
     * this class sends false.
     */
    override fun trackLoginButtonPressed(from: AuthAnalyticInitiationSource) {
        analyticsActions.track(
                AnalyticEvent(
                        "login_tapped",
                        mapOf("is_native" to CoreAnalyticProperty.createBoolean(true),
                                "initiated_from" to CoreAnalyticProperty.createString(from.value)),
                        listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                        )
                )
        )
    }

    /**
     * isShown is forwarded unchanged as a boolean, so one event name covers both showing and
     * hiding the password.
     */
    override fun trackShowPasswordToggled(isShown: Boolean) {
        analyticsActions.track(
                AnalyticEvent(
                        "password_view_toggled",
                        BetslipStringHelpers.singletonMapOf("is_shown", CoreAnalyticProperty.createBoolean(isShown)),
                        listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                        )
                )
        )
    }


    /**
     * Carries an empty property map, so only the event name tells it apart from other events.
     */
    override fun trackPasswordFieldFocused() {
        analyticsActions.track(
                AnalyticEvent(
                        "password_field_focused",
                        emptyMap(),
                        destinations = listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                        )
                )
        )
    }

    /**
     * Carries an empty property map and goes to AMPLITUDE alone.
     */
    override fun trackForgotPasswordPressed() {
        analyticsActions.track(
                AnalyticEvent(
                        "forgot_password_tapped",
                        emptyMap(),
                        destinations = listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                        )
                )
        )
    }

    /**
     * Unlike most events here, this single track call lists two destinations, AMPLITUDE and
     * XTREME_PUSH.
     */
    override fun trackRegistrationButtonPressed() {
        analyticsActions.track(
                AnalyticEvent(
                        "registration_started",
                        BetslipStringHelpers.singletonMapOf("is_native", CoreAnalyticProperty.createBoolean(true)),
                        listOf(
                                CoreAnalyticsDestination.AMPLITUDE,
                                CoreAnalyticsDestination.XTREME_PUSH
                        )
                )
        )
    }

    /**
     * link is sent exactly as given, with no mapping, so the caller decides what values appear
     * under link_name.
     */
    override fun trackLinkTapped(from: AuthAnalyticInitiationSource, link: String) {
        analyticsActions.track(
                AnalyticEvent(
                        "hyperlink_tapped",
                        mapOf(
                                "link_name" to CoreAnalyticProperty.createString(link),
                                "initiated_from" to CoreAnalyticProperty.createString(from.value)
                        ),
                        listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                        )
                )
        )
    }

    /**
     * The name argument is reported as attestation_id under the attestation_tapped event, and
     * status is forwarded as the boolean the caller passes.
     */
    override fun trackCheckboxChecked(
            name: String,
            from: AuthAnalyticInitiationSource,
            status: Boolean
    ) {
        analyticsActions.track(
                AnalyticEvent(
                        "attestation_tapped",
                        mapOf(
                                "attestation_id" to CoreAnalyticProperty.createString(name),
                                "initiated_from" to CoreAnalyticProperty.createString(from.value),
                                "status" to CoreAnalyticProperty.createBoolean(status)
                        ),
                        listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                        )
                )
        )
    }

    override fun trackWelcomeFieldFocused(type: AuthEntryType) {
        analyticsActions.track(
                AnalyticEvent(
                        "welcome_field_focused",
                        BetslipStringHelpers.singletonMapOf(
                                "entry_type",
                                CoreAnalyticProperty.createEnum(
                                        when (type) {
                                            // entry_type is built with createEnum rather than
                                            // createString. The when has no else branch, so a new
                                            // AuthEntryType constant needs a branch here.
                                            AuthEntryType.EMAIL -> "email"
                                            AuthEntryType.PHONE -> "phone"
                                        }
                                )
                        ),
                        listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                        )
                )
        )
    }

    override fun trackWelcomeSubmitted(accountExists: Boolean) {
        analyticsActions.track(
                AnalyticEvent(
                        "welcome_submitted",
                        BetslipStringHelpers.singletonMapOf(
                                "welcome_type",
                                CoreAnalyticProperty.createEnum(
                                        when (accountExists) {
                                            // accountExists true yields welcome_type login, and
                                            // false yields registration; the value is sent through
                                            // createEnum.
                                            true -> "login"
                                            else -> "registration"
                                        }
                                )
                        ),
                        listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                        )
                )
        )
    }

    /**
     * A non-null errorString takes precedence over reason. For example, with errorString "Bad
     * token" the property is "Bad token" whatever reason holds. The enum mapping applies only when
     * errorString is null.
     */
    override fun trackLoginFailedWithReason(
            reason: LoginResultFailureReason,
            errorString: String?
    ) {
        val failureReason = errorString?.let {
                CoreAnalyticProperty.createString(it)
            }
            ?: CoreAnalyticProperty.createString(value = when (reason) {
                LoginResultFailureReason.UNKNOWN -> "generic_error"
                LoginResultFailureReason.UNAUTHORIZED -> "unauthorized"
                LoginResultFailureReason.DUPLICATE_ACCOUNT -> "duplicate_account"
                LoginResultFailureReason.LIMIT_REACHED -> "rg_session_limit_reached"
                LoginResultFailureReason.SUSPENDED -> "account_suspended"
                LoginResultFailureReason.TIMEOUT -> "timeout_active"
                LoginResultFailureReason.EXCLUSION -> "self_excluded"
                LoginResultFailureReason.STATE_EXCLUSION -> "state_excluded"
                LoginResultFailureReason.CLOSED -> "account_closed"
                LoginResultFailureReason.STATE_SOFT_LAUNCH -> "soft_check_exceeded"
            })

        // The chosen failure reason and a fixed is_native flag go only to AMPLITUDE.
        analyticsActions.track(
                AnalyticEvent(
                        "login_failed",
                        mapOf(
                                "login_failure_reason" to failureReason,
                                "is_native" to CoreAnalyticProperty.createBoolean(true)
                        ),
                        listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                        )
                )
        )
    }

    /**
     * One successful login produces four separate track calls, each with its own event name and
     * destination set. The email parameter is used only in the last one.
     */
    override fun trackLoginSuccessful(userId: String, email: String) {
        // login_successful reaches both AMPLITUDE and LAUNCH_DARKLY with the user id but not the
        // email.
        analyticsActions.track(
                AnalyticEvent(
                        "login_successful",
                        mapOf(
                                "is_native" to CoreAnalyticProperty.createBoolean(true),
                                "user_id" to CoreAnalyticProperty.createString(userId)
                        ),
                        listOf(
                                CoreAnalyticsDestination.AMPLITUDE,
                                CoreAnalyticsDestination.LAUNCH_DARKLY
                        )
                )
        )


        // platformType is read once, so the three events that follow carry the same
        // fbg_app_channel value.
        val platform = platformType
        // FIREBASE_CRASHLYTICS receives the name log_in, while APPSFLYER below receives login with
        // identical properties.
        analyticsActions.track(
                AnalyticEvent(
                        name = "log_in",
                        properties = mapOf(
                                "fbg_app_channel" to CoreAnalyticProperty.createString(platform),
                                "user_id" to CoreAnalyticProperty.createString(userId)
                        ),
                        destinations = listOf(
                                CoreAnalyticsDestination.FIREBASE_CRASHLYTICS
                        )
                )
        )

        analyticsActions.track(
                AnalyticEvent(
                        name = "login",
                        properties = mapOf(
                                "fbg_app_channel" to CoreAnalyticProperty.createString(platform),
                                "user_id" to CoreAnalyticProperty.createString(userId)
                        ),
                        destinations = listOf(
                                CoreAnalyticsDestination.APPSFLYER
                        )
                )
        )

        // The SEGMENT event reuses the name log_in and is the only one that includes email, which
        // is passed through createStringHashed rather than createString and placed under the em
        // key.
        analyticsActions.track(
                AnalyticEvent(
                        name = "log_in",
                        properties = mapOf(
                                "fbg_app_channel" to CoreAnalyticProperty.createString(platform),
                                "user_id" to CoreAnalyticProperty.createString(userId),
                                "em" to CoreAnalyticProperty.createStringHashed(email)
                        ),
                        destinations = listOf(
                                CoreAnalyticsDestination.SEGMENT
                        )
                )
        )
    }

    /**
     * Sends two events that share one props map. SEGMENT appears in both destination lists, so a
     * single call delivers both af_complete_registration and registration_completed to it.
     */
    override fun trackAccountCreated(userId: String) {
        val platform = platformType

        // Built once and reused, so both events always carry identical fbg_app_channel and user_id
        // values.
        val props = mapOf(
            "fbg_app_channel" to CoreAnalyticProperty.createString(platform),
            "user_id" to CoreAnalyticProperty.createString(userId)
        )

        analyticsActions.track(
                AnalyticEvent(
                        name = "af_complete_registration",
                        properties = props,
                        destinations = listOf(
                                CoreAnalyticsDestination.APPSFLYER,
                                CoreAnalyticsDestination.FIREBASE_CRASHLYTICS,
                                CoreAnalyticsDestination.SEGMENT,
                        )
                )
        )

        analyticsActions.track(
                AnalyticEvent(
                        "registration_completed",
                        props,
                        listOf(
                                CoreAnalyticsDestination.SEGMENT,
                        )
                )
        )
    }

    /**
     * Uses the same event name as trackPageViewed with REGISTRATION, but this version adds
     * is_native, while that one sends an empty map.
     */
    override fun trackRegistrationViewed() {
        analyticsActions.track(
                AnalyticEvent(
                        "registration_viewed",
                        BetslipStringHelpers.singletonMapOf("is_native", CoreAnalyticProperty.createBoolean(true)),
                        listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                        )
                )
        )
    }

    /**
     * Only four LogoutCause constants have explicit strings, for example INACTIVITY becomes
     * inactivity. Every other constant, including any added later, falls through the else branch
     * to manual_logout, so a new cause is reported that way until it gets its own branch.
     */
    override fun trackLogout(cause: LogoutCause) {
        val cause = CoreAnalyticProperty.createString(
                when (cause) {
                    LogoutCause.OTHER_DEVICE_LOGIN -> "other_device_login"
                    LogoutCause.ACCOUNT_LOCKED -> "account_locked_after_5_failed_deposits"
                    LogoutCause.INACTIVITY -> "inactivity"
                    LogoutCause.SESSION_LIMIT_REACHED -> "session_limit_reached"
                    else -> "manual_logout"
                }
        )
        analyticsActions.track(
                AnalyticEvent(
                        "logged_out",
                        mapOf(
                                "logged_out_reason" to cause,
                                "is_native" to CoreAnalyticProperty.createBoolean(true)
                        ),
                        listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                        )
                )
        )
    }

    /**
     * id is forwarded as the type property without mapping, so its values come entirely from the
     * caller.
     */
    override fun trackCloudflareError(id: String) {
        analyticsActions.track(
                AnalyticEvent(
                        "cloudflare_blocked",
                        BetslipStringHelpers.singletonMapOf("type", CoreAnalyticProperty.createString(id)),
                        listOf(
                                CoreAnalyticsDestination.AMPLITUDE
                        )
                )
        )
    }

    /**
     * Hands both arguments to TrackRegistrationFinishedUseCase and sends nothing through
     * analyticsActions directly.
     */
    override fun trackRegistrationFinished(toggleState: Boolean, result: CreateAccountResponse) {
        trackRegistrationFinishedUseCase.invoke(toggleState, result)
    }

    /**
     * Calls TrackLoginStartedUseCase.invoke with isBiometrics first and toggleState second, and
     * sends nothing through analyticsActions directly.
     */
    override fun trackLogin(toggleState: Boolean, isBiometrics: Boolean) {
        trackLoginStartedUseCase.invoke(isBiometrics, toggleState)
    }
}

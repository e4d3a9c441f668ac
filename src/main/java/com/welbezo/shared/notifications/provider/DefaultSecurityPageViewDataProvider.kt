/*
 * Builds the security page view state from notification settings, a map of cached local login
 * flags and the MFA enrolment status. As on the notifications page, null settings give Error and
 * an empty list gives Loading. A loaded page lists the login-alerts toggle first, then one toggle
 * per cached flag, then the MFA toggle when the native enrolment feature is on.
 */
package com.welbezo.shared.notifications.provider

import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData
import com.welbezo.shared.notifications.model.NotificationSwitchViewData
import com.welbezo.shared.notifications.model.NotificationsSwitchState
import com.welbezo.shared.notifications.model.security.SecurityPageViewData

public class DefaultSecurityPageViewDataProvider(
    private val actions: FeatureConfigDomainActions,
    private val biometricsDomainActions: BiometricsDomainActions
) : SecurityPageViewDataProvider {

    /**
     * Maps every setting to a toggle and then keeps only those whose id is APP_LOGIN_EMAILS, so
     * all other notification settings are left off this page.
     */
    private fun getLoginToggle(settings: List<NotificationDomainData>): List<NotificationSwitchViewData.ToggleSwitch> {
        val list = settings.map {
            NotificationSwitchViewData.ToggleSwitch(
                id = it.id.name,
                name = getName(it.id.name),
                subtitle = "We’ll email you whenever we detect a new login for your account",
                state = if (it.isEnabled) NotificationsSwitchState.ENABLED else NotificationsSwitchState.DISABLED
            )
        }
        return list.filter { it.id == "APP_LOGIN_EMAILS" }
    }

    /**
     * Returns a one-item list when the feature flag is on so it can be concatenated with the other
     * switch lists; when off it adds nothing, whatever mfaEnrolled is.
     */
    private fun getMfaEnrollmentSwitch(nativeMFAEnrollmentEnabled: Boolean, mfaEnrolled: Boolean) = if (nativeMFAEnrollmentEnabled)
        listOf(
            NotificationSwitchViewData.ToggleSwitch(
                "MFA_ENROLLMENT",
                name = "Multi-factor authentication",
                subtitle = "Protect your account from unauthorized access by requiring a second authentication method in addition to your password",
                state = if (mfaEnrolled) NotificationsSwitchState.ENABLED else NotificationsSwitchState.DISABLED
            )
        )
    else emptyList()

    /**
     * Unknown keys get an empty label instead of failing, so a cached key not listed here shows
     * with a blank name.
     */
    private fun getName(name: String): String {
        return when (name) {
            "BIOMETRICS" -> "Biometrics"
            "QUICK_LOGIN" -> "Quick login"
            "APP_LOGIN_EMAILS" -> "Login alerts"
            else -> ""
        }
    }

    /**
     * The biometrics subtitle depends on the platform check made at call time; unknown keys get an
     * empty subtitle.
     */
    private fun getSubtitle(name: String): String {
        return when (name) {
            "BIOMETRICS" -> if (NativeExtensionsAndroid.isIos()) "Log in using Face ID" else "Log in using your fingerprint"
            "QUICK_LOGIN" -> "When the app opens, you’ll go straight to the login screen. If biometrics are enabled, you’ll be logged in automatically"
            "APP_LOGIN_EMAILS" -> "We’ll email you whenever we detect a new login for your account"
            else -> ""
        }
    }

    override fun invoke(
        cachedItems: Map<String, Boolean>,
        settings: List<NotificationDomainData>?,
        mfaEnrolled: Boolean
    ): ViewState<SecurityPageViewData, Unit> {
        return when {
            settings == null -> ViewState.Error(Unit)
            // The biometrics entry is kept only when biometrics are available on the device, while
            // every other cached key passes the filter; cached toggles follow the map's iteration
            // order.
            settings.isNotEmpty() ->SecurityPageViewData(
                title = "Security",
                switches = getLoginToggle(settings)
                    + cachedItems.filter { it.key != "BIOMETRICS" || biometricsDomainActions.isBiometricsAvailable() }.map {
                    // Example: cachedItems of BIOMETRICS=true and QUICK_LOGIN=false, with
                    // biometrics available, gives Biometrics ENABLED then Quick login DISABLED.
                    NotificationSwitchViewData.ToggleSwitch(
                        id = it.key,
                        name = getName(it.key),
                        state = if (it.value) NotificationsSwitchState.ENABLED else NotificationsSwitchState.DISABLED,
                        subtitle = getSubtitle(it.key)
                    )
                }
                    + getMfaEnrollmentSwitch(actions.configurations.nativeMFAEnrollmentEnabled, mfaEnrolled)
            ).toLoadedViewState()

            else -> ViewState.Loading()
        }
    }
}

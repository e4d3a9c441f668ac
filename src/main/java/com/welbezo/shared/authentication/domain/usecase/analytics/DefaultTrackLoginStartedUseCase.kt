/*
 * Sends one Amplitude "login_initiated" event each time it is invoked. The event records whether
 * biometrics or a password is used and the biometrics toggle state. It checks
 * BiometricsDomainActions on every call, so the status reflects availability at that moment. The
 * is_native flag is always true.
 */
package com.welbezo.shared.authentication.domain.usecase.analytics

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

internal class DefaultTrackLoginStartedUseCase(
    private val biometricsDomainActions: BiometricsDomainActions,
    private val analyticsActions: AnalyticsActions,
) : TrackLoginStartedUseCase {
    override fun invoke(
        isBiometrics: Boolean,
        toggleState: Boolean,
    ) {
        // Example: isBiometrics true gives login_type "biometrics"; false gives "password".
        val loginProperty = if (isBiometrics) "biometrics" else "password"

        // Determine Biometrics Status
        val biometricStatusValue =
            if (biometricsDomainActions.isBiometricsAvailable()) {
                // The toggle only matters when biometrics is available. For example, available
                // with the toggle off gives "biometrics_unchecked". Unavailable gives
                // "biometrics_unavailable" whatever the toggle says.
                if (toggleState) "biometrics_checked" else "biometrics_unchecked"
            } else {
                "biometrics_unavailable"
            }

        // Only the AMPLITUDE destination receives this event, and every property is built through
        // CoreAnalyticProperty.
        analyticsActions.track(
            AnalyticEvent(
                name = "login_initiated",
                properties =
                    mapOf(
                        "login_type" to CoreAnalyticProperty.createString(loginProperty),
                        "biometrics_status" to CoreAnalyticProperty.createString(biometricStatusValue),
                        "is_native" to CoreAnalyticProperty.createBoolean(true),
                    ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }
}

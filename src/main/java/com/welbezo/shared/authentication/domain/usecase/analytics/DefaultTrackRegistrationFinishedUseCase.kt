/*
 * Reports the outcome of an account creation attempt as an Amplitude "account_creation_started"
 * event. The pass or fail status comes from the CreateAccountResponse subtype. The biometrics
 * status comes from device availability and the toggle. It reads availability from
 * BiometricsDomainActions on each call, and like the login tracker it always sets is_native to
 * true.
 */
package com.welbezo.shared.authentication.domain.usecase.analytics

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.authentication.domain.models.CreateAccountResponse
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

internal class DefaultTrackRegistrationFinishedUseCase(
    private val biometricsDomainActions: BiometricsDomainActions,
    private val analyticsActions: AnalyticsActions,
) : TrackRegistrationFinishedUseCase {
    override fun invoke(
        toggleState: Boolean,
        result: CreateAccountResponse,
    ) {
        // Only CreationFailed counts as "fail"; every other CreateAccountResponse subtype is
        // reported as "pass".
        val resultStatus = if (result is CreateAccountResponse.CreationFailed) "fail" else "pass"

        // Determine Biometrics Status
        val biometricStatusValue =
            if (biometricsDomainActions.isBiometricsAvailable()) {
                // Same rule as the login tracker: the toggle decides checked or unchecked only
                // when biometrics is available, otherwise the status is "biometrics_unavailable".
                if (toggleState) "biometrics_checked" else "biometrics_unchecked"
            } else {
                "biometrics_unavailable"
            }

        // Track Account Creation Started
        analyticsActions.track(
            AnalyticEvent(
                name = "account_creation_started",
                properties =
                    mapOf(
                        "account_creation_result" to CoreAnalyticProperty.createString(resultStatus),
                        "biometrics_status" to CoreAnalyticProperty.createString(biometricStatusValue),
                        "is_native" to CoreAnalyticProperty.createBoolean(true),
                    ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }
}

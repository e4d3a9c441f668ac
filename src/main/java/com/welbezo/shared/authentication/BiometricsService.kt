/*
 * Handles biometric login: it records device capability and the enrollment time in the biometrics
 * domain actions, then logs in through the authentication domain actions. A biometric login first
 * checks whether enrollment is needed. If so, it stores a mismatch error as the last login
 * response and fails toward the enable-biometrics screen without calling reauthentication.
 * Otherwise it marks the source as biometrics, tracks the login and maps the reauthentication
 * result into a LoginResult.
 */
package com.welbezo.shared.authentication

import com.welbezo.shared.authentication.domain.actions.AuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationSource
import com.welbezo.shared.authentication.domain.models.SubmitPasswordError
import com.welbezo.shared.authentication.model.LoginFailureReason
import com.welbezo.shared.authentication.model.LoginNavigationDestination
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authentication.providers.LoginResponseMappingProvider
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.DataResult
import kotlinx.datetime.Clock

class BiometricsService(
    private val actions: BiometricsDomainActions,
    private val authActions: AuthenticationDomainActions,
    private val mapper: LoginResponseMappingProvider,
    private val analyticDomainActions: AuthenticationAnalyticDomainActions,
) : CoreInteractor(), BiometricsServiceContract {
    override fun setBiometricsCapable(value: Boolean) {
        actions.setDeviceBiometricsCapable(value)
    }

    override fun biometricsEnrolled() {
        // The enrollment date is the current system instant at the time of this call.
        actions.setEnrollmentDate(Clock.System.now())
    }

    /**
     * Whether the user has biometrics turned on, as the biometrics state holds it.
     */
    fun isBiometricsEnabled(): Boolean = actions.getBiometricsEnabledState()

    override fun clearBiometricsEnrollment() {
        actions.clearEnrollment()
    }

    override suspend fun loginWithBiometrics(
        username: String,
        password: String,
    ): LoginResult {
        // On this early path, lastLoginResponse is overwritten with a mismatch error, so later
        // readers do not see the previous response.
        if (actions.isEnrollmentNeeded()) {
            authActions.lastLoginResponse =
                DataResult.Error(SubmitPasswordError.MISMATCH)
            return LoginResult.Failed(
                navigation = LoginNavigationDestination.ENABLE_BIOMETRICS,
                reason = LoginFailureReason.SESSION_EXPIRED,
            )
        }
        // The source and the analytics event are both set before reauthenticate is called, so they
        // take effect even if that call fails.
        authActions.authSource = AuthenticationSource.BIOMETRICS
        analyticDomainActions.trackLogin(
            toggleState = true,
            isBiometrics = true,
        )
        return mapper(authActions.reauthenticate(username, password))
    }

    companion object : CoreInteractorProvider<BiometricsService>(BiometricsService::class)
}

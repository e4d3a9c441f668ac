/*
 * Reads the current biometrics-login and login-on-start flags from the domain actions and returns
 * them keyed by the strings the security page provider matches on.
 */
package com.welbezo.shared.notifications.provider

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions

public class DefaultGetSettingsMapUseCase(
    private val authActions: AuthenticationDomainActions,
    private val biometricsAction: BiometricsDomainActions,
) : GetSettingsMapUseCase {
    override fun invoke(): Map<String, Boolean> {
        // A new map is built on each call, so values reflect state at call time; mapOf keeps
        // insertion order, so BIOMETRICS comes before QUICK_LOGIN wherever the map is iterated.
        return mapOf(
            "BIOMETRICS" to biometricsAction.isBiometricsLoginEnabled(),
            "QUICK_LOGIN" to authActions.isLoginOnStartEnabled)
    }
}

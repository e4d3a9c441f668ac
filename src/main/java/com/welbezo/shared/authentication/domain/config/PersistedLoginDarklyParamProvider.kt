/*
 * Builds extra feature-configuration parameters from the stored login state, but only when the app
 * runs in dev mode.
 */
package com.welbezo.shared.authentication.domain.config

import com.welbezo.shared.authentication.domain.repository.AuthenticationRepository
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider

class PersistedLoginDarklyParamProvider(
    private val appConfig: AppConfig,
    private val repository: AuthenticationRepository
) : FeatureConfigurationParamsProvider {

    override fun provide(): Map<String, String>? {
        return if (appConfig.isDevMode) {
            val persistedUser = repository.persistedUser
            // The pairs that are present become entries: a persisted user with native auth on
            // gives two entries ("email" and "native-auth-enabled"), and no user with native auth
            // off gives an empty map, not null.
            mapOf(
                *listOfNotNull(
                    persistedUser?.let { "email" to it.email },
                    if (repository.isNativeAuthenticationEnabled) {
                        "native-auth-enabled" to "true"
                    } else {
                        // A null here is dropped by listOfNotNull, so the flag is omitted rather
                        // than sent as "false".
                        null
                    },
                ).toTypedArray()
            )
        } else {
            // Outside dev mode no map is returned.
            null
        }
    }
}

/*
 * Decides whether the registration splash should be shown. The not-live splash feature must be
 * enabled, the user's region must be outside the configured supported region codes, and the cache
 * must not record the splash as already shown.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

class DefaultIsRegistrationSplashShownUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
    private val cache: CacheStore
) : IsRegistrationSplashShownUseCase {
    override fun invoke(): Boolean {
        val notLiveSplashConfig = featureConfigDomainActions.configurations.notLiveSplashConfig
        val supportedRegionCodesConfig = featureConfigDomainActions.configurations.supportedRegionCodes
        val regionCode = geoStateUpdateHandler.latestState()?.usersRegionCode
        // When there is no geo state or region code, the region counts as unsupported, so this
        // condition alone does not hide the splash.
        val isRegionSupported = regionCode != null && supportedRegionCodesConfig.regionCodes.contains(regionCode)

        // Any cached value other than true, including a missing entry, leaves the splash eligible.
        return notLiveSplashConfig.enabled && !isRegionSupported &&
                cache.getItemOrNull<Boolean>("splash_shown") != true
    }
}

/*
 * Holds two repositories and the feature-config actions, and hands them to a default handler when
 * create is called.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.location.domain.repository.GeoRetryCountRepository

class GeoLocationErrorV2ScreenHandlerFactory(
    private val repository: GeoStateLocationRepository,
    private val retryCountRepository: GeoRetryCountRepository,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) {

    /**
     * Each call returns a new handler instance, and every instance receives the same three
     * dependencies given to this factory.
     */
    fun create(): GeoLocationErrorV2ScreenHandler {
        return DefaultGeoLocationErrorV2ScreenHandler(
            repository = repository,
            retryCountRepository = retryCountRepository,
            featureConfigDomainActions = featureConfigDomainActions,
        )
    }
}

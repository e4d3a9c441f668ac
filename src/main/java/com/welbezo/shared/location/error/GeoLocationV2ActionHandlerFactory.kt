/*
 * Builds DefaultGeoLocationV2ActionHandler instances by joining three dependencies, held for the
 * factory's lifetime, with per-screen values passed to create.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.location.domain.GeoActionsRepository
import com.welbezo.shared.location.domain.GeoLocationDomainActions
import com.welbezo.shared.location.domain.repository.GeoRetryCountRepository
import kotlinx.coroutines.CoroutineScope
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenState
import kotlinx.coroutines.flow.StateFlow

class GeoLocationV2ActionHandlerFactory(
    private val geoLocationDomainActions: GeoLocationDomainActions,
    private val geoActions: GeoActionsRepository,
    private val geoRetryRepository: GeoRetryCountRepository,
) {
    /**
     * Each call returns a new handler. The scope, screen state flow and consumer come from the
     * caller, while the domain actions and both repositories are shared by every handler this
     * factory makes.
     */
    fun create(
        scope: CoroutineScope,
        screenStateFlow: StateFlow<GeoLocationErrorV2ScreenState?>,
        consumer: (GeoLocationErrorActions) -> Unit,
    ): DefaultGeoLocationV2ActionHandler =
        DefaultGeoLocationV2ActionHandler(
            scope = scope,
            geoLocationDomainActions = geoLocationDomainActions,
            geoActionsRepository = geoActions,
            geoRetryRepository = geoRetryRepository,
            screenStateFlow = screenStateFlow,
            consumer = consumer,
        )
}

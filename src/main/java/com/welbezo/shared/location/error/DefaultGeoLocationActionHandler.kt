/*
 * Maps each GeoLocationClientInput to a GeoLocationErrorActions value passed to the injected
 * consumer. RetryClicked is the exception: it sends nothing to the consumer and instead calls
 * retry on the error screen handler and then on the actions repository.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.location.domain.GeoActionsRepository
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorScreenHandler

/**
 * Default implementation of [GeoLocationActionHandler] for routing UI events.
 */
class DefaultGeoLocationActionHandler(
    private val geoActionsRepository: GeoActionsRepository,
    private val geoErrorHandler: GeoLocationErrorScreenHandler,
    override val consumer: (GeoLocationErrorActions) -> Unit
) : GeoLocationActionHandler {
    override fun handleAction(input: GeoLocationClientInput) {
        when (input) {
            GeoLocationClientInput.PromptPermissions -> consumer(GeoLocationErrorActions.PromptPermissions)
            GeoLocationClientInput.RetryClicked -> {
                geoErrorHandler.retry()
                geoActionsRepository.retry()
            }
            // Dismiss is built with its default argument here, whereas the V2 handler passes true
            // only after a retry succeeds.
            GeoLocationClientInput.DismissClicked -> consumer(GeoLocationErrorActions.Dismiss())
            GeoLocationClientInput.ContactSupportClicked -> consumer(GeoLocationErrorActions.OpenSupport)
            GeoLocationClientInput.OpenPermissionSettings -> consumer(GeoLocationErrorActions.OpenPermissionSettings)
            GeoLocationClientInput.OpenDeviceLocationSettings -> consumer(GeoLocationErrorActions.OpenDeviceLocationSettings)
        }
    }
}

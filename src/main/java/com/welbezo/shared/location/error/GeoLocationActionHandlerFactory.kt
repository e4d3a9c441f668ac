/*
 * Builds a new DefaultGeoLocationActionHandler on each create call. The GeoActionsRepository is
 * fixed at construction and shared by every handler, while each call supplies its own consumer and
 * error screen handler.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.location.domain.GeoActionsRepository
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorScreenHandler

class GeoLocationActionHandlerFactory(
    private val geoActions: GeoActionsRepository,
) {
    fun create(
        consumer: (GeoLocationErrorActions) -> Unit,
        geoErrorHandler : GeoLocationErrorScreenHandler
    ) = DefaultGeoLocationActionHandler(geoActions, geoErrorHandler, consumer)
}

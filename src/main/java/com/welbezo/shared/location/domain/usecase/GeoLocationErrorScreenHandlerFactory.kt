/*
 * Each create call builds a new DefaultGeoLocationErrorScreenHandler, and every handler shares the
 * one injected repository.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.location.GeoStateLocationRepository

class GeoLocationErrorScreenHandlerFactory(private val repository: GeoStateLocationRepository) {
    fun create(): GeoLocationErrorScreenHandler =
        DefaultGeoLocationErrorScreenHandler(repository)
}

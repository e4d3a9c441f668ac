/*
 * Receives geo-state updates and stores the reported state code in the shared content-service
 * configuration, where the client provider adds it as a query parameter.
 */
package com.welbezo.shared.api.contentservice.di

import com.welbezo.shared.api.contentservice.config.ContentServiceEnvironmentConfiguration
import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.logging.Logbook

internal class ContentServiceGeoStateDelegate(
    private val config: ContentServiceEnvironmentConfiguration,
    private val logbook: Logbook
) : GeoStateUpdateDelegate {
    override fun invoke(stateCode: String, isStateChange: Boolean) {
        logbook.d { "Updating Content Service Config state code - $stateCode" }
        // isStateChange is not used, so the code is written on every call, even when unchanged.
        config.stateCode = stateCode
    }
}

/*
 * Exposes the two geolocation error screen handlers and the analytics calls for the V2 error
 * screen, each of which takes that screen's state.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.location.domain.usecase.GeoLocationErrorScreenHandler
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenHandler
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenState

interface GeoLocationDomainActions {

    val geoErrorScreenHandler: GeoLocationErrorScreenHandler
    val geoErrorV2ScreenHandler: GeoLocationErrorV2ScreenHandler


    /**
     * Only the close and retry events take a retry count, which the caller supplies.
     */
    fun trackErrorScreenCloseTapped(data: GeoLocationErrorV2ScreenState, numberOfRetries: Int)
    fun trackErrorScreenContactSupportTapped(data: GeoLocationErrorV2ScreenState, supportType: String)
    fun trackErrorScreenDisplayed(data: GeoLocationErrorV2ScreenState)
    fun trackErrorScreenRetryTapped(data: GeoLocationErrorV2ScreenState, numberOfRetries: Int)
    fun trackErrorScreenSettingsTapped(data: GeoLocationErrorV2ScreenState)
}

/*
 * Holds the content of a geolocation error screen: a header, optional bullets and a list of
 * buttons.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.commonui.components.ButtonWithAction

data class GeolocationErrorScreenData(
    val header: GeoLocationErrorHeader,
    val bullets: GeoLocationErrorBulletsViewData?,
    val buttons: List<ButtonWithAction<GeoLocationClientInput>>,
)

/*
 * Fixes ActionScreenInteractor's three type parameters for the geolocation error screen.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.core.ActionScreenInteractor

interface IGeoLocationErrorInteractor :
    ActionScreenInteractor<GeolocationErrorScreenData, Unit, GeoLocationErrorActions>

/*
 * Lists the six events the geolocation error screen can send, each a serializable object without
 * fields. Because the class is sealed, adding a subtype forces every exhaustive when over it to
 * handle the new case.
 */
package com.welbezo.shared.location.error

import kotlinx.serialization.Serializable

/**
 * All inputs sent from the client (ui) to the interactor
 */
@Serializable
sealed class GeoLocationClientInput {
    data object OpenDeviceLocationSettings : GeoLocationClientInput()
    data object OpenPermissionSettings : GeoLocationClientInput()
    data object PromptPermissions : GeoLocationClientInput()
    data object ContactSupportClicked : GeoLocationClientInput()
    data object RetryClicked : GeoLocationClientInput()
    data object DismissClicked: GeoLocationClientInput()
}

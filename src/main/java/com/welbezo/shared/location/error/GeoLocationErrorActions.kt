package com.welbezo.shared.location.error

// Actions emitted by the action handler to its consumer
sealed class GeoLocationErrorActions {
    /** No-op action. */
    data object NoEvent : GeoLocationErrorActions()

    data object OpenDeviceLocationSettings : GeoLocationErrorActions()

    data object OpenPermissionSettings : GeoLocationErrorActions()

    data object PromptPermissions : GeoLocationErrorActions()

    data object OpenSupport : GeoLocationErrorActions()

    /**
     * isLocationSuccessful defaults to false, so Dismiss() with no argument reports the location
     * as not successful.
     */
    data class Dismiss(
        val isLocationSuccessful: Boolean = false
    ) : GeoLocationErrorActions()

}

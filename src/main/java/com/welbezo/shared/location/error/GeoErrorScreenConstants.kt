/*
 * Holds the fixed English copy for the geolocation error screen as compile-time constants: body
 * text, button labels, error titles and success or failure headings. Because each value is a const
 * val, it is inlined wherever it is used, so changing one needs those callers recompiled. The body
 * text embeds br tags, so it shows properly only where that markup is rendered.
 */
package com.welbezo.shared.location.error

object GeoErrorScreenConstants {

    // Bullet strings for the geo location error
    const val PRECISE_LOCATION_BODY =
        "We need to verify your location to confirm you are in a state where wagering is legal<br><br>" +
                "Once you give the app permission to access your location, you'll be able to wager"

    const val DEVICE_PERMISSION_ERROR = "Your location is required"

    // Buttons
    const val BUTTON_ALLOW = "Allow"
    const val BUTTON_OPEN_SETTINGS = "Open Settings"
    const val BUTTON_CONTACT_SUPPORT = "Contact Support"
    const val BUTTON_LOCATION = "Locating..."
    const val BUTTON_CLOSE = "Close"
    const val BUTTON_RETRY_LOCATION = "Retry Location"
    /**
     * Differs from BUTTON_RETRY_LOCATION only in letter case; the two are kept as separate
     * constants.
     */
    const val BUTTON_RETRY_LOCATION_V2 = "Retry location"
    const val BUTTON_RETRY_SUCCESSFUL = "Location confirmed"

    // Errors
    const val SOMETHING_WRONG = "Something went wrong"
    const val NOT_PERMITTED = "Not Permitted"

    // Copy
    const val PRECISE_LOCATION_REQUIRED = "Precise Location Required"

    // Success and Errors
    const val GEOLOCATION_SUCCESS = "Geo Location Successful!"
    const val GEOLOCATION_FAILURE = "Geo Location Issues"

    const val PERMISSION_ERROR = "Permission Error"
}

/*
 * Header of the geolocation error screen: title, icon and optional body text.
 */
package com.welbezo.shared.location.error

data class GeoLocationErrorHeader(
    val title: String,
    val icon: GeoLocationErrorIcon,
    val content: String?,
)

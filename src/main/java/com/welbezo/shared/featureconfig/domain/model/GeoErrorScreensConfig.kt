package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 *  The 5 geolocation error screen configurations.
 *
 *  - [locationPermission] — Location permission denied
 *  - [deviceLocationServices] — Device location services off
 *  - [pluginRequired] — Location plugin required
 *  - [unavailable] — Location unavailable
 *  - [generic] — Generic fallback
 */
@Serializable
data class GeoErrorScreensConfig(
    val locationPermission: GeoErrorScreenTemplateItem,
    val deviceLocationServices: GeoErrorScreenTemplateItem? = null,
    val pluginRequired: GeoErrorScreenTemplateItem? = null,
    val unavailable: GeoErrorScreenTemplateItem,
    val generic: GeoErrorScreenTemplateItem,
)

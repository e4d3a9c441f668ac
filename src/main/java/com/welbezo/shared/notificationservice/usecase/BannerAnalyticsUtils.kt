/*
 * Converts banner data into analytics values: a Notification into a three-key property map, and a
 * GeoErrorScreenType into a readable label.
 */
package com.welbezo.shared.notificationservice.usecase

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType
import com.welbezo.shared.notificationservice.models.Notification

internal fun Notification.toAnalyticsMap(): Map<String, CoreAnalyticProperty> {
    // A null background colour becomes an empty string, so the banner_color key is always present
    // in the map.
    val bannerColor: CoreAnalyticProperty = (backgroundColor ?: "").toCoreAnalyticProperty()
    val bannerIcon: CoreAnalyticProperty = icon.toCoreAnalyticProperty()
    val bannerText: CoreAnalyticProperty = message.toCoreAnalyticProperty()
    return mapOf(
        "banner_color" to bannerColor,
        "banner_icon" to bannerIcon,
        "banner_text" to bannerText,
    )
}

/**
 * The when is an expression with no else branch, so it must be exhaustive and adding an enum value
 * forces a new branch; GENERIC and UNKNOWN share one label.
 */
internal fun GeoErrorScreenType.toAnalyticsString(): String {
    return when (this) {
        GeoErrorScreenType.UNAVAILABLE -> "Sportsbook Unavailable"
        GeoErrorScreenType.LOCATIONPERMISSION -> "Location Services"
        GeoErrorScreenType.DEVICELOCATION -> "Device Location Services"
        GeoErrorScreenType.PLUGINREQUIRED -> "Plugin Required"
        GeoErrorScreenType.GENERIC,
        GeoErrorScreenType.UNKNOWN,
        -> {
            "Generic Error"
        }
    }
}

/*
 * Lists the kinds of geo error screen, which are serialized through GeoErrorScreenTypeSerializer
 * instead of the default enum encoding.
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.GeoErrorScreenTypeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = GeoErrorScreenTypeSerializer::class)
enum class GeoErrorScreenType {
    LOCATIONPERMISSION,
    DEVICELOCATION,
    PLUGINREQUIRED,
    UNAVAILABLE,
    GENERIC,
    UNKNOWN,
}

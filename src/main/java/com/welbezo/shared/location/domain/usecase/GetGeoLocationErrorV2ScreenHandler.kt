/*
 * Turns geolocation error screen state into analytics property maps, and converts between the
 * feature-config screen type and the screen status. Both map builders read errors and errorStatus
 * from the state. The status converters and typeAnalyticProperty resolve a Success status by
 * recursing into its previousStatus, so the result reflects the screen that came before success.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createArrayList
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createObjectList
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType

/**
 * In this flat form, error IDs and names go into two parallel arrays in the same order as errors,
 * with "No ID" or "No name" replacing a null rule or name. For two errors where the second has no
 * name, error_count is 2 and error_name holds the first name, then "No name".
 */
fun GeoLocationErrorV2ScreenState.analyticPropertyMap(): Map<String, CoreAnalyticProperty> =
    mapOf(
        "error_count" to errors.size.toCoreAnalyticProperty(),
        "error_id" to
            errors.map {
                (it.rule ?: "No ID").toCoreAnalyticProperty()
            }.let { createArrayList(it) },
        "error_name" to
            errors.map {
                (it.name ?: "No name").toCoreAnalyticProperty()
            }.let { createArrayList(it) },
        "error_type" to errorStatus.typeAnalyticProperty(),
    )

/**
 * In this grouped form, each error becomes one object holding its id, name and body together, so
 * the values stay paired instead of being matched by index. Null fields get the same placeholders,
 * plus "No body" for a missing message.
 */
fun GeoLocationErrorV2ScreenState.groupedAnalyticPropertyMap(): Map<String, CoreAnalyticProperty> =
    mapOf(
        "error_count" to errors.size.toCoreAnalyticProperty(),
        "errors" to
            errors
                .map {
                    mapOf(
                        "error_id" to (it.rule ?: "No ID").toCoreAnalyticProperty(),
                        "error_name" to (it.name ?: "No name").toCoreAnalyticProperty(),
                        "error_body" to (it.message ?: "No body").toCoreAnalyticProperty(),
                    )
                }
                .let { createObjectList(it) },
        "error_type" to errorStatus.typeAnalyticProperty(),
    )

fun GeoErrorScreenType.toScreenStatus(isGCPrimary: Boolean): GeoLocationErrorV2ScreenStatus =
    when (this) {
        GeoErrorScreenType.UNAVAILABLE -> GeoLocationErrorV2ScreenStatus.Unavailable
        GeoErrorScreenType.LOCATIONPERMISSION -> GeoLocationErrorV2ScreenStatus.LocationPermission
        GeoErrorScreenType.DEVICELOCATION -> GeoLocationErrorV2ScreenStatus.DeviceLocation
        // Plugin-required splits on isGCPrimary, while toScreenType folds both plugin statuses
        // back into PLUGINREQUIRED.
        GeoErrorScreenType.PLUGINREQUIRED ->
            if (isGCPrimary) {
                GeoLocationErrorV2ScreenStatus.PluginRequired
            } else {
                GeoLocationErrorV2ScreenStatus.OBPluginRequired
            }
        GeoErrorScreenType.GENERIC -> GeoLocationErrorV2ScreenStatus.Generic
        // UNKNOWN has no status of its own, so a round trip through toScreenType yields GENERIC
        // rather than UNKNOWN.
        GeoErrorScreenType.UNKNOWN -> GeoLocationErrorV2ScreenStatus.Generic
    }

fun GeoLocationErrorV2ScreenStatus.toScreenType(): GeoErrorScreenType =
    when (this) {
        GeoLocationErrorV2ScreenStatus.Unavailable -> GeoErrorScreenType.UNAVAILABLE
        GeoLocationErrorV2ScreenStatus.LocationPermission -> GeoErrorScreenType.LOCATIONPERMISSION
        GeoLocationErrorV2ScreenStatus.DeviceLocation -> GeoErrorScreenType.DEVICELOCATION
        GeoLocationErrorV2ScreenStatus.PluginRequired, GeoLocationErrorV2ScreenStatus.OBPluginRequired -> GeoErrorScreenType.PLUGINREQUIRED
        GeoLocationErrorV2ScreenStatus.Generic -> GeoErrorScreenType.GENERIC
        is GeoLocationErrorV2ScreenStatus.Success -> previousStatus.toScreenType()
    }

/**
 * Labels depend only on the kind of status, and both plugin statuses share one label.
 */
fun GeoLocationErrorV2ScreenStatus.typeAnalyticProperty(): CoreAnalyticProperty =
    when (this) {
        GeoLocationErrorV2ScreenStatus.Unavailable -> "Sportsbook Unavailable".toCoreAnalyticProperty()
        GeoLocationErrorV2ScreenStatus.LocationPermission -> "Location Services".toCoreAnalyticProperty()
        GeoLocationErrorV2ScreenStatus.DeviceLocation -> "Device Location Services".toCoreAnalyticProperty()
        GeoLocationErrorV2ScreenStatus.PluginRequired, GeoLocationErrorV2ScreenStatus.OBPluginRequired -> "Plugin Required".toCoreAnalyticProperty()
        GeoLocationErrorV2ScreenStatus.Generic -> "Generic Error".toCoreAnalyticProperty()
        is GeoLocationErrorV2ScreenStatus.Success -> previousStatus.typeAnalyticProperty()
    }

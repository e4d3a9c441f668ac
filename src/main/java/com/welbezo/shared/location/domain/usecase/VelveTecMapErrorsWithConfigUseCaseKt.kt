/*
 * A top-level extension, exposed to Java under the given JvmName class, that picks the
 * highest-priority error type from a map of counts.
 */
@file:JvmName("VelveTecMapErrorsWithConfigUseCaseKt")

package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType

fun Map<GeoErrorScreenType, Int>.findTopErrorType(): GeoErrorScreenType {
    // Priority is fixed and the first type with a positive count wins; a missing key counts as
    // zero. For example, {GENERIC=2, PLUGINREQUIRED=1} gives PLUGINREQUIRED, and an empty map
    // gives UNKNOWN.
    return when {
        (this[GeoErrorScreenType.LOCATIONPERMISSION] ?: 0) > 0 -> GeoErrorScreenType.LOCATIONPERMISSION
        (this[GeoErrorScreenType.PLUGINREQUIRED] ?: 0) > 0 -> GeoErrorScreenType.PLUGINREQUIRED
        (this[GeoErrorScreenType.GENERIC] ?: 0) > 0 -> GeoErrorScreenType.GENERIC
        (this[GeoErrorScreenType.UNKNOWN] ?: 0) > 0 -> GeoErrorScreenType.UNKNOWN
        (this[GeoErrorScreenType.UNAVAILABLE] ?: 0) > 0 -> GeoErrorScreenType.UNAVAILABLE
        else -> GeoErrorScreenType.UNKNOWN
    }
}

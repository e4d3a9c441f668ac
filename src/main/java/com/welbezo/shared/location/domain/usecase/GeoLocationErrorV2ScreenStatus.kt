/*
 * Defines the closed set of error screen statuses, each carrying a type string that buildType
 * derives from its own class, and marks the hierarchy serializable.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.core.buildType

import kotlinx.serialization.Serializable

@Serializable
sealed class GeoLocationErrorV2ScreenStatus(
    val type: String,
) {
    /**
     * The plain statuses are singleton objects, so two values of the same kind are equal; only
     * Success compares by content.
     */
    data object Unavailable : GeoLocationErrorV2ScreenStatus(buildType(Unavailable::class))

    data object PluginRequired : GeoLocationErrorV2ScreenStatus(buildType(PluginRequired::class))

    data object OBPluginRequired : GeoLocationErrorV2ScreenStatus(buildType(OBPluginRequired::class))

    data object Generic : GeoLocationErrorV2ScreenStatus(buildType(Generic::class))

    data object LocationPermission : GeoLocationErrorV2ScreenStatus(buildType(LocationPermission::class))

    data object DeviceLocation : GeoLocationErrorV2ScreenStatus(buildType(DeviceLocation::class))

    /**
     * Success wraps the status it replaced, which can be any status, even another Success, and
     * equality checks only that previousStatus.
     */
    data class Success(
        val previousStatus: GeoLocationErrorV2ScreenStatus,
    ) : GeoLocationErrorV2ScreenStatus(buildType(Success::class))
}

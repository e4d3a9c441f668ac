/*
 * Bundles location status, account header and the register, notification and FanCash flags into
 * the one serializable snapshot that ToolbarInteractor publishes.
 */
package com.welbezo.shared.toolbar

import com.welbezo.shared.location.model.GeoToolbarViewData
import kotlinx.serialization.Serializable

@Serializable
data class ToolbarViewData(
    val geoToolbarViewData: GeoToolbarViewData,
    val accountHeaderData: AccountHeaderData,
    val showRegisterButton: Boolean,
    val hasNotifications: Boolean,
    val shouldShowFanCash: Boolean,
)

/*
 * Serializable notification display model; a defaulted field left out when decoding takes its
 * default, e.g. text color "#FFFFFF".
 */
package com.welbezo.shared.notificationservice.models

import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

@Serializable
data class Notification(
    val message: String,
    val icon: NotificationIcon,
    val action: NotificationAction,
    val showChevron: Boolean,
    val textColor: String = "#FFFFFF",
    val iconColor: String = "#FFAB48",
    val backgroundColor: String? = null,
    val geoStatusAnalyticString: String? = null,
    val targetScreens: List<NavigationPath?>? = null,
    val remoteIcon: IconViewData? = null
)

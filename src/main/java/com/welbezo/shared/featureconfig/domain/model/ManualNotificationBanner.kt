/*
 * Serializable banner toggle. NotificationData defaults to null, so input that carries only
 * enabled still decodes.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ManualNotificationBanner(val enabled: Boolean, val notificationData: ManualNotificationData? = null)

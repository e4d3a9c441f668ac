/*
 * Holds a manual notification's required title and body plus optional routing (target screens,
 * league, event) and styling (colors, icon URL).
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.NotificationTargetScreenSerializer
import kotlinx.serialization.Serializable

/**
 * Target screen entries are serialized through NotificationTargetScreenSerializer, and optional
 * fields omitted from input become null.
 */
@Serializable
data class ManualNotificationData(
    val title: String,
    val body: String,
    val targetScreens: List<@Serializable(with = NotificationTargetScreenSerializer::class) NotificationTargetScreen>? = null,
    val leagueId: String? = null,
    val eventId: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val iconUrl: String? = null,
)

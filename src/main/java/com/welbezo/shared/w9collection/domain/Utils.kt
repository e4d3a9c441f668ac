/*
 * Turns a W2G win event and the W9 configuration into an optional in-app notification, and sorts a
 * win into a W2GEventType from the W9 flag and the payout. getBigWinContent picks a tap action, a
 * severity, a duration and a message type, then looks that type up in the configuration's
 * notification list. A notification comes back only when a matching entry exists and is enabled.
 */
package com.welbezo.shared.w9collection.domain

import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.w9collection.domain.config.W9Config
import com.welbezo.shared.w9collection.domain.config.W9MessageType
import com.welbezo.shared.w9collection.domain.data.W2GEventDomainModel
import com.welbezo.shared.w9collection.domain.data.W2GEventType

object Utils {

    fun getBigWinContent(
        w2GEvent: W2GEventDomainModel,
        w9Config: W9Config,
    ): NotificationData? {

        // Events flagged not to display never produce a notification, whatever their type.
        if (!w2GEvent.displayNotification) return null

        // Sportsbook takes precedence over w9Required, so a sportsbook event that needs a W9 still
        // navigates to its transaction.
        val action = when {
            w2GEvent.isSportsbook -> NotificationDataAction.BigWinSportsbookNavigate(
                w2GEvent.transactionId,
            )

            w2GEvent.w9Required -> NotificationDataAction.BigWinCasinoNavigate
            else -> NotificationDataAction.Dismiss
        }

        var level = NotificationLevel.DEFAULT
        var duration = NotificationDuration.LONG

        // Example: a casino event with w9Required true gives CASINO_W9_REQUIRED, level WARNING,
        // duration LONG and action BigWinCasinoNavigate, while a casino event without it gives
        // CASINO_BIG_WIN with duration INDEFINITE.
        val type = when {
            w2GEvent.isSportsbook -> {
                when (w2GEvent.w2gEventType) {
                    W2GEventType.W9_REQUIRED -> W9MessageType.SB_W9_REQUIRED
                    W2GEventType.PENDING_PAYOUT -> W9MessageType.SB_PENDING_PAYOUT
                    W2GEventType.BIG_WIN -> W9MessageType.SB_BIG_WIN
                    W2GEventType.ZERO_WIN -> W9MessageType.SB_ZERO_WIN
                    // NONE yields no message type, which leads to a null config and so a null
                    // result.
                    W2GEventType.NONE -> null
                }
            }

            w2GEvent.w9Required -> {
                level = NotificationLevel.WARNING
                W9MessageType.CASINO_W9_REQUIRED
            }

            else -> {
                duration = NotificationDuration.INDEFINITE
                W9MessageType.CASINO_BIG_WIN
            }
        }

        // If several configs share a type, the first one in the list is used.
        val config = when (type) {
            null -> null
            else -> w9Config.notificationConfigs.firstOrNull { it.type == type }
        }

        // A disabled entry suppresses the notification; a missing title or subtitle becomes an
        // empty string, and the id is the message type's name.
        return config?.takeIf { it.enabled }?.let {
            NotificationData(
                id = it.type.name,
                title = it.title.orEmpty(),
                description = it.subtitle.orEmpty(),
                level = level,
                action = action,
                duration = duration,
            )
        }
    }

    fun mapW2Event(
        w9Required: Boolean,
        payout: Int?,
    ): W2GEventType {
        return when {
            w9Required -> W2GEventType.W9_REQUIRED
            // Checked in order: a W9 requirement outranks any payout, a missing payout means it is
            // still pending, and zero or a negative payout counts as ZERO_WIN.
            payout == null -> W2GEventType.PENDING_PAYOUT
            payout <= 0 -> W2GEventType.ZERO_WIN
            payout > 0 -> W2GEventType.BIG_WIN
            else -> W2GEventType.NONE
        }
    }
}

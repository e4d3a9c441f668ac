/*
 * Lists the screens a notification can target. Their serialized form is set by
 * NotificationTargetScreenSerializer rather than by the default encoding by constant name.
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.NotificationTargetScreenSerializer
import kotlinx.serialization.Serializable

@Serializable(with = NotificationTargetScreenSerializer::class)
enum class NotificationTargetScreen {
    DISCOVER,
    CASINO,
    MY_BETS,
    SCHEDULE,
    SEARCH,
    ACCOUNT,
    LIVE,
    SEP,
    LEAGUE,
    QUICK_DEPOSIT,
    /**
     * UNKNOWN is an ordinary constant here, and the custom serializer decides when it is read or
     * written.
     */
    UNKNOWN,
}

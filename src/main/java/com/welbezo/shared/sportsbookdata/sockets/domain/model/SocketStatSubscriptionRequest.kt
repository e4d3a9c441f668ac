/*
 * Serializable socket request that carries an optional stat subscribe payload and an optional stat
 * unsubscribe payload.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a message can carry either action alone or both.
 */
@Serializable
data class SocketStatSubscriptionRequest(
    @SerialName("statSubscribe")
    val subscribe: StatSubscribe? = null,
    @SerialName("statUnsubscribe")
    val unsubscribe: StatUnsubscribe? = null
)

/*
 * Lists the three phases a sporting match can be in, serializable with kotlinx.serialization.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
enum class SportingEventMatchState {
    PREGAME,
    LIVE,
    COMPLETED
}

/*
 * Serializable set of states a stake input can take.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
enum class StakeInputState {
    EMPTY,
    FILLED,
    ERROR,
    INFO,
    LOCKED,
    PROFIT_BOOST,
}

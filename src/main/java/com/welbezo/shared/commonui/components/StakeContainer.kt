/*
 * Serializable pairing of win and wager stake input view data.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class StakeContainer(
    val winInputViewData: StakeInputViewData,
    val wagerInputViewData: StakeInputViewData,
)

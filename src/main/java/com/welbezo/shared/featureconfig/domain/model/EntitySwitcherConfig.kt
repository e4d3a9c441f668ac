/*
 * Serializable on/off flags for three switchers; any flag missing from decoded input stays false.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
public data class EntitySwitcherConfig(
    val eventSwitcherEnabled: Boolean = false,
    val tournamentSwitcherEnabled: Boolean = false,
    val leagueSwitcherEnabled: Boolean = false,
)

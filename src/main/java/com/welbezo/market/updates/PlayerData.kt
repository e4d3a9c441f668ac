/*
 * Holds one player's id, name, headshot and atsTeamId as an immutable value.
 */
package com.welbezo.market.updates

internal data class PlayerData(
    val id: String,
    val name: String,
    val headshot: String,
    val atsTeamId: String,
)

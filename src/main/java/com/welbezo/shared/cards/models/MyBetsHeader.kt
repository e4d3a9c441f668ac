/*
 * Groups top badges with an info component; both are required and non-null.
 */
package com.welbezo.shared.cards.models

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsHeader(
    val topBadges: MyBetsTopBadges,
    val infoComponent: MyBetsInfoComponent
)

/*
 * A serializable NavScreen destination that requires only eventId; the other four properties have
 * defaults, so encoded data may leave them out.
 */
package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.EventDetail")
data class EventDetail(
    val eventId: String,
    val marketId: String? = null,
    val selectedTab: String? = null,
    val isTournament: Boolean = false,
    val searchQuery: String? = null
) : NavScreen()

/*
 * Stateless, serializable navigation destination; equality, hashing and toString go by type alone.
 */
package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.Serializable

@Serializable
data object TimeoutScreen : NavScreen()

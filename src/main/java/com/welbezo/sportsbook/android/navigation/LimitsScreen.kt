package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.Serializable

/**
 * Stateless screen: equals, hashCode and toString depend only on the type, and its serializer is
 * created lazily on the first serializer() call.
 */
@Serializable
data object LimitsScreen : NavScreen()

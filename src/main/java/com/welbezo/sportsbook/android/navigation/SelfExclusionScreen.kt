package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.Serializable

/**
 * Equality is by type only, so a second instance still matches INSTANCE. The serializer stays lazy
 * until INSTANCE is set.
 */
@Serializable
data object SelfExclusionScreen : NavScreen()

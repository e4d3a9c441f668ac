package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.Serializable

/**
 * Equality is by type only, so any instance matches INSTANCE. The serializer stays lazy, since it
 * reads INSTANCE.
 */
@Serializable
data object RestrictDepositMethodsScreen : NavScreen()

package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.Serializable

/**
 * Stateless screen; the constant hash matches the type-only equals. The serializer is deferred so
 * that it reads INSTANCE after it is assigned.
 */
@Serializable
data object RestrictWithdrawalCancellationScreen : NavScreen()

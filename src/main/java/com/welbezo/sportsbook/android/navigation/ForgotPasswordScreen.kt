/*
 * An argument-free destination; serialization writes no fields, and toString gives
 * ForgotPasswordScreen.
 */
package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ForgotPasswordScreen : NavScreen()

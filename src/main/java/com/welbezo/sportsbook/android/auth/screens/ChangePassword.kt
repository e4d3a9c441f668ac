/*
 * Screen destination holding a passcode string; as a data class, two instances with the same
 * passcode are equal.
 */
package com.welbezo.sportsbook.android.auth.screens

data class ChangePassword(
    val passcode: String
) : AuthScreen

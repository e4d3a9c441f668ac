/*
 * Bundles a login navigation destination with the deeplinkAfterLogin flag as one immutable value.
 */
package com.welbezo.sportsbook.android.auth

import com.welbezo.shared.authentication.model.LoginNavigationDestination

data class LoginSuccessDestination(val destination: LoginNavigationDestination,
								   val deeplinkAfterLogin: Boolean)

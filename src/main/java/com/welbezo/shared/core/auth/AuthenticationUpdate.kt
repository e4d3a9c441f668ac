/*
 * The result of an authentication change, either Anonymous or Authenticated. Authenticated carries
 * the session token, user, account and third-party ids, login flags, login time as text and an
 * optional epoch value, and the KYC status.
 */
package com.welbezo.shared.core.auth

sealed class AuthenticationUpdate {
    data object Anonymous : AuthenticationUpdate()

    data class Authenticated(
        val token: String,
        val userId: String,
        val accountId: String,
        val thirdPartyAuthId: String,
        val wasUserLoggedIn: Boolean,
        val isRegistering: Boolean,
        val lastLoginTimeString: String,
        val lastLoginTime: Long? = null,
        val isKycVerified: Boolean,
    ) : AuthenticationUpdate()
}

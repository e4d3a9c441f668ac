/*
 * Sends each login or logout to every AuthenticationUpdateDelegate in priority order, after first
 * setting the shared cache key prefix. updateAuthentication sets the prefix to userId and passes
 * Authenticated when a token is present, or Anonymous when it is null. updateLoggedOut sets the
 * prefix to empty and always passes Anonymous. A delegate that reads uniqueCacheKeyPrefix
 * therefore sees the new key.
 */
package com.welbezo.shared.core.auth

import com.welbezo.shared.core.cache.UniqueCacheKeyPrefix

class AuthenticationUpdateHandler(
    delegates: List<AuthenticationUpdateDelegate>,
    private val uniqueCacheKeyPrefix: UniqueCacheKeyPrefix,
) {
    /**
     * Sorted once by declaration order, so HIGH runs before LOW, and stable sorting keeps equal
     * priorities in list order.
     */
    private val sortedDelegates = delegates.sortedBy { it.priority }

    fun updateAuthentication(
        token: String?,
        userId: String,
        accountId: String,
        thirdPartyAuthId: String,
        wasUserLoggedIn: Boolean,
        isRegistering: Boolean,
        lastLoginTimeString: String,
        lastLoginTime: Long? = null,
        isKycVerified: Boolean,
    ) {
        // Set before any delegate runs, even for a null token.
        uniqueCacheKeyPrefix.key = userId
        for (delegate in sortedDelegates) {
            delegate.invoke(
                token?.let {
                    AuthenticationUpdate.Authenticated(
                        token = it,
                        userId = userId,
                        accountId = accountId,
                        thirdPartyAuthId = thirdPartyAuthId,
                        wasUserLoggedIn = wasUserLoggedIn,
                        isRegistering = isRegistering,
                        lastLoginTimeString = lastLoginTimeString,
                        lastLoginTime = lastLoginTime,
                        isKycVerified = isKycVerified,
                    )
                } ?: AuthenticationUpdate.Anonymous,
            )
        }
    }

    fun updateLoggedOut() {
        // Cleared before any delegate is notified.
        uniqueCacheKeyPrefix.key = ""
        for (delegate in sortedDelegates) {
            delegate.invoke(AuthenticationUpdate.Anonymous)
        }
    }
}

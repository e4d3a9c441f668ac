/*
 * On an Authenticated update, clears all cached KYC data but keeps the entry for the account that
 * just signed in. That entry is read first and written back afterwards.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.kyc.domain.actions.KycCacheActions

class KYCAuthenticationUpdateDelegate(private val actions: KycCacheActions) : AuthenticationUpdateDelegate {
    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.LOW

    override operator fun invoke(update: AuthenticationUpdate) {
        if (update is AuthenticationUpdate.Authenticated) {
            val cachedData = actions.getCachedKycDomainData(update.accountId)
            // The clear must come after the read, or the account's own cached data would be lost.
            // Other update kinds leave the cache untouched.
            actions.clearAllKycCacheData()
            if (cachedData != null) {
                actions.cacheKycDomainData(update.accountId, cachedData)
            }
        }
    }
}

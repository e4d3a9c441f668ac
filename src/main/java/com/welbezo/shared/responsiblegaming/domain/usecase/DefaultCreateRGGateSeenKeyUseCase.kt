/*
 * Builds the cache key that marks an RG gate as seen, scoping it to the placement, the user's
 * region and the signed-in account.
 */
package com.welbezo.shared.responsiblegaming.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement

internal class DefaultCreateRGGateSeenKeyUseCase(
    private val authDomainActions: AuthenticationDomainActions,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
) : CreateRGGateSeenKeyUseCase {
    
    override fun invoke(placement: RGGatePlacement): String? {
        val stateCode = geoStateUpdateHandler.latestState()?.usersRegionCode
        val userId = authDomainActions.authenticatedUser?.accountId
        
        // With no region or no authenticated account, no key can be built, and callers treat null
        // as nothing to record or look up.
        if (stateCode == null || userId == null) {
            return null
        }
        
        // For BEFORE_DEPOSIT, region NJ and account 42 this yields RGGate_before_deposit_NJ_42.
        return buildString {
            append("RGGate_")
            append(placement.settingsKey)
            append("_")
            append(stateCode)
            append("_")
            append(userId)
        }
    }
}

/*
 * Implements the refer-a-friend domain actions by delegating invite-link requests to the injected
 * link use case.
 */
package com.welbezo.shared.referafriend.domain.actions

import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import com.welbezo.shared.referafriend.domain.usecase.GetReferAFriendLinkUseCase

class DefaultReferAFriendDomainActions(
    private val getReferAFriendLinkUseCase: GetReferAFriendLinkUseCase,
) : ReferAFriendDomainActions {
    override suspend fun getInviteLink(
        campaignId: String,
        inviteLocation: String,
        successBlock: (ReferAFriendInvite) -> Unit,
        errorBlock: (String) -> Unit,
    ) {
        // Arguments and both callbacks pass through unchanged, so the use case decides which
        // callback runs.
        return getReferAFriendLinkUseCase(campaignId, inviteLocation, successBlock, errorBlock)
    }
}

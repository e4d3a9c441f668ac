/*
 * Declares the refer-a-friend entry point, which reports results through a success or
 * error-message callback, not a return value.
 */
package com.welbezo.shared.referafriend.domain.actions

import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite

interface ReferAFriendDomainActions {
    suspend fun getInviteLink(
        campaignId: String,
        inviteLocation: String,
        successBlock: (ReferAFriendInvite) -> Unit,
        errorBlock: (String) -> Unit,
    )
}

/*
 * Contract for fetching a refer-a-friend invite link, with results delivered only through the two
 * callbacks.
 */
package com.welbezo.shared.referafriend.domain.usecase

import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite

interface GetReferAFriendLinkUseCase {
    suspend operator fun invoke(
        campaignId: String,
        inviteLocation: String,
        successBlock: (ReferAFriendInvite) -> Unit,
        errorBlock: (String) -> Unit
    )
}

/*
 * Declares fetching a campaign's invite link as a DataResult of invite or String.
 */
package com.welbezo.shared.referafriend.domain.data.source

import com.welbezo.shared.core.DataResult

interface ReferAFriendDataSource {
    suspend fun getInviteLink(campaignId: String): DataResult<ReferAFriendInvite, String>
}

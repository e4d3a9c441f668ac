/*
 * Fetches an invite link for a campaign and reports the outcome through the caller's callbacks
 * instead of a return value. On success it first tracks a share-referral analytics event with the
 * campaign, the signed-in user's id and the invite location, then passes the invite on; on failure
 * it forwards the error message.
 */
package com.welbezo.shared.referafriend.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendDataSource
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite

class DefaultGetReferAFriendLinkUseCase(
    private val referAFriendDataSource: ReferAFriendDataSource,
    private val analyticsActions: AnalyticsActions,
    private val authActions: AuthenticationDomainActions
) : GetReferAFriendLinkUseCase {

    override suspend fun invoke(
        campaignId: String,
        inviteLocation: String,
        successBlock: (ReferAFriendInvite) -> Unit,
        errorBlock: (String) -> Unit
    ) {
        referAFriendDataSource.getInviteLink(campaignId)
            .onSuccess { referAFriendInvite ->
                analyticsActions.track(
                    event = AnalyticEvents.AcquisitionOffers.ShareReferralTapped.create(
                        campaignId = campaignId,
                        referrerId = authActions.authenticatedUser?.thirdPartyAuthId.orEmpty(),
                        referralLocation = inviteLocation
                    )
                )
                // The event is tracked before the caller's callback runs.
                successBlock(referAFriendInvite)
            }.onFailure { errorMessage ->
                // Only report failures that carry a message
                if (errorMessage != null) {
                    // A failure whose message is null calls neither callback.
                    errorBlock(errorMessage)
                }
            }
    }
}

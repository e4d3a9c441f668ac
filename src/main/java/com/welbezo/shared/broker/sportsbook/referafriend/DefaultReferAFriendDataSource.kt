/*
 * Fetches a refer-a-friend invite for a campaign from the FanX API. It turns a success response
 * into a ReferAFriendInvite and an error response into a message string for the caller.
 */
package com.welbezo.shared.broker.sportsbook.referafriend

import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendDataSource
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite

class DefaultReferAFriendDataSource(
    private val fanXApi: FanXApi,
    val logbook: Logbook
) : ReferAFriendDataSource {
    /**
     * On failure, the error's own message is returned when present. A null error or a null message
     * falls back to the fixed default text, so the caller gets a non-null string.
     */
    override suspend fun getInviteLink(campaignId: String): DataResult<ReferAFriendInvite, String> {
        val result = fanXApi.getReferAFriendLink(
            campaignId = campaignId
        ).mapSuccess { successResponse ->
            ReferAFriendInvite(
                referralCode = successResponse.referralCode,
                deeplinkDestination = successResponse.deeplinkDestination,
                humanReadableReferralCode = successResponse.humanReadableReferralCode
            )
        }.mapError { errorResponse ->
            val errorDefault = "Something went wrong. Please try again."
            logbook.d {
                describeError(errorResponse)
            }
            errorResponse?.errorMessage ?: errorDefault
        }
        return result
    }

    /**
     * Accepts a null response; a missing code or message appears as "null" in the text.
     */
    private fun describeError(result: ErrorResponse?) =
        "Getting Refer A Friend Link Failed. Code ${result?.errorCode}. ${result?.errorMessage}"
}

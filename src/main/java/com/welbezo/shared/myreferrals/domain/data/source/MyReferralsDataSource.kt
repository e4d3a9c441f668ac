/*
 * Supplies referral data to the domain actions, where history takes a raw sort query string and
 * failures carry Unit.
 */
package com.welbezo.shared.myreferrals.domain.data.source

import com.welbezo.shared.core.DataResult

interface MyReferralsDataSource {
    suspend fun getMyReferrals(): DataResult<MyReferralsDomainData, Unit>

    suspend fun getReferralHistory(sortQuery: String): DataResult<MyReferralsHistoryDomainData, Unit>
}

package com.welbezo.shared.myreferrals.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.myreferrals.domain.data.source.MyReferralsDomainData
import com.welbezo.shared.myreferrals.domain.data.source.MyReferralsHistoryApiSortType
import com.welbezo.shared.myreferrals.domain.data.source.MyReferralsHistoryDomainData

interface MyReferralsDomainActions {
    /**
     * Callers may omit sortBy, which then defaults to ASCENDING. Every call here reports failure
     * as DataResult.Error carrying Unit, so no error detail is passed on.
     */
    suspend fun getMyReferralHistoryDomainData(sortBy: MyReferralsHistoryApiSortType = MyReferralsHistoryApiSortType.ASCENDING): DataResult<MyReferralsHistoryDomainData, Unit> = TODO()

    suspend fun getMyReferralsDomainData(): DataResult<MyReferralsDomainData, Unit> = TODO()

    suspend fun getMyReferralsSummaryDomainData(): DataResult<MyReferralsDomainData, Unit> = TODO()
}

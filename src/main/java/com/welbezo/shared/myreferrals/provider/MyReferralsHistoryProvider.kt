/*
 * Contract for building the referral history screen state for a chosen sort type, suspending while
 * the data loads.
 */
package com.welbezo.shared.myreferrals.provider

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryClientSortType
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData

interface MyReferralsHistoryProvider {
    suspend operator fun invoke(
        sortType: MyReferralsHistoryClientSortType
    ): ViewState<MyReferralsHistoryScreenViewData, Unit>
}

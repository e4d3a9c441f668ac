/*
 * Gates referral lookups behind feature configuration flags, reading the flags fresh on every
 * call. History requests go straight to the data source with the sort type's query string. Full
 * and summary requests return Error(Unit) whenever myReferralsEnabled is off. The summary path
 * then keeps the fetched data only for an active campaign, or replaces it with an empty
 * MyReferralsDomainData when there is only history.
 */
package com.welbezo.shared.myreferrals.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.myreferrals.domain.data.source.MyReferralsDataSource
import com.welbezo.shared.myreferrals.domain.data.source.MyReferralsDomainData
import com.welbezo.shared.myreferrals.domain.data.source.MyReferralsHistoryApiSortType
import com.welbezo.shared.myreferrals.domain.data.source.MyReferralsHistoryDomainData

class DefaultMyReferralsDomainActions(
    private val myReferralsDataSource: MyReferralsDataSource,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : MyReferralsDomainActions {

    /**
     * No feature flag is checked here, so history is fetched even when myReferralsEnabled is off.
     */
    override suspend fun getMyReferralHistoryDomainData(sortBy: MyReferralsHistoryApiSortType): DataResult<MyReferralsHistoryDomainData, Unit> =
        myReferralsDataSource.getReferralHistory(sortBy.sortQuery)

    override suspend fun getMyReferralsDomainData(): DataResult<MyReferralsDomainData, Unit> {
        return if (featureConfigDomainActions.configurations.myReferralsEnabled) {
            myReferralsDataSource.getMyReferrals()
        } else {
            DataResult.Error(Unit)
        }
    }

    override suspend fun getMyReferralsSummaryDomainData(): DataResult<MyReferralsDomainData, Unit> {
        return if (featureConfigDomainActions.configurations.myReferralsEnabled) {
            val referralsData = myReferralsDataSource.getMyReferrals()

            when (referralsData) {
                is DataResult.Success -> {
                    // Branch order matters: with history, no active campaign and
                    // historicalReferralsEnabled on, the result is an empty Success, but with that
                    // flag off it is Error; an active campaign returns the original result
                    // whatever the history.
                    when {
                        // Only past referrals and no active campaign: return an empty summary
                        referralsData.data.hasReferralHistory && !referralsData.data.isActiveCampaign && featureConfigDomainActions.configurations.historicalReferralsEnabled ->
                            DataResult.Success(MyReferralsDomainData())

                        referralsData.data.isActiveCampaign -> referralsData

                        else -> DataResult.Error(Unit)
                    }
                }
                else -> DataResult.Error(Unit)
            }
        } else {
            DataResult.Error(Unit)
        }
    }
}

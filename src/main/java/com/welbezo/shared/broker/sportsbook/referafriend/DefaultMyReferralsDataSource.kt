/*
 * Fetches the user's referral summary and referral history from the FanX API, scoped to the
 * operating code of the latest geo state, and converts each response into domain data. Both
 * methods read the geo state at call time and send an empty code when none is known. Successful
 * responses are mapped with fallbacks for missing fields. Failures are logged at debug level and
 * mapped to Unit, so callers learn only that the call failed. History entries that lack required
 * text are left out.
 */
package com.welbezo.shared.broker.sportsbook.referafriend

import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.ifNotBlank
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.myreferrals.domain.data.source.HistoricalRefereeDomainData
import com.welbezo.shared.myreferrals.domain.data.source.MyReferralsDataSource
import com.welbezo.shared.myreferrals.domain.data.source.MyReferralsDomainData
import com.welbezo.shared.myreferrals.domain.data.source.MyReferralsHistoryDomainData
import com.welbezo.shared.myreferrals.domain.data.source.RefereeDomainData
import com.welbezo.shared.myreferrals.domain.data.source.ReferralEventDomainData

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Implements MyReferralsDataSource by combining the FanX API client with the geo handler; it keeps
 * no state of its own between calls.
 */
internal class DefaultMyReferralsDataSource(
    private val fanXApi: FanXApi,
    private val geoHandler: IGeoStateUpdateHandler,
    private val logbook: Logbook
) : MyReferralsDataSource {

    /**
     * Fallback values used by getMyReferrals when the response leaves the settlement fields unset.
     */
    companion object {
        private const val FANCASH = "FANCASH"
        private const val FAN_CASH_EARNED = "FanCash Earned"
    }

    /**
     * Missing referral counts become 0 and nullable texts become empty strings, while
     * bonusCampaignId, expires, isActiveCampaign and referralHistoryMessage are passed through
     * unchanged. Referees and their events are copied one to one, in response order.
     */
    override suspend fun getMyReferrals(): DataResult<MyReferralsDomainData, Unit> {
        // The state is read again on every call, so a location change affects the next request
        // without rebuilding this class.
        return fanXApi.getMyReferrals(geoHandler.latestState()?.operatingCode.orEmpty())
            .mapSuccess { response ->
                MyReferralsDomainData(
                    maxReferrals = response.maxReferrals ?: 0,
                    qualifiedReferrals = response.qualifiedReferrals ?: 0,
                    settlementType = response.settlementType ?: FANCASH, //set default value to FanCash
                    settlementAmount = response.settlementAmount ?: "0.00", //set default value to 0.00
                    settlementTypeDescription = response.settlementTypeDescription.ifNotBlank()
                        ?: FAN_CASH_EARNED, //set to default value "FanCash Earned"
                    referees = response.referees.map { referee ->
                        RefereeDomainData(
                            fanId = referee.fanId,
                            name = referee.name,
                            qualified = referee.qualified,
                            events = referee.events.map { event ->
                                ReferralEventDomainData(
                                    type = event.type,
                                    completed = event.completed,
                                    completedTime = event.completedTime,
                                    name = event.name
                                )
                            }
                        )
                    },
                    noRefereeTitle = response.noRefereeTitle.orEmpty(),
                    noRefereeMessage = response.noRefereeMessage.orEmpty(),
                    bonusCampaignId = response.bonusCampaignId,
                    termsAndConditions = response.termsAndConditions.orEmpty(),
                    expirationDate = response.expires,
                    promoId = response.promoId.orEmpty(),
                    isActiveCampaign = response.isActiveCampaign,
                    noActiveCampaignTitle = response.noActiveCampaignTitle.orEmpty(),
                    noActiveCampaignMessage = response.noActiveCampaignMessage.orEmpty(),
                    hasReferralHistory = response.hasReferralHistory,
                    referralHistoryMessage = response.referralHistoryMessage
                )
            }.mapError { logbook.d { "Getting My Referrals Failed. Code ${it?.errorCode}. ${it?.errorMessage}" } }
    }

    /**
     * The sort query is passed to the API unchanged, and the totals are copied as they are; only
     * the content list is filtered and reshaped.
     */
    override suspend fun getReferralHistory(sortQuery: String): DataResult<MyReferralsHistoryDomainData, Unit> {
        return fanXApi.getReferralHistory(
            sortQuery = sortQuery,
            stateCode = geoHandler.latestState()?.operatingCode.orEmpty()
        ).mapSuccess { response ->
            MyReferralsHistoryDomainData(
                totalCompletedReferrals = response.totalCompletedReferrals,
                totalReferralElements = response.totalElements,
                totalFanCashEarned = response.totalFanCashEarned,
                totalRewardsEarned = response.totalRewardsEarned,
                cards = response.content.mapNotNull {
                    // An entry is kept only when name, status and steps are all non-empty; for
                    // example, one with a name and status but empty steps is dropped.
                    if (it.refereeName.isNotEmpty()
                        && it.referralStatus.isNotEmpty()
                        && it.stepsCompleted.isNotEmpty()
                    ) {
                        // The campaign end instant is converted in the device's current time zone
                        // before date-only formatting, so the shown day can differ between zones
                        // near midnight; a missing end date gives an empty string.
                        HistoricalRefereeDomainData(
                            it.refereeName,
                            it.campaignEndDate?.toLocalDateTime(TimeZone.currentSystemDefault())
                                ?.format(DateTimePatternFormat.DATE_ONLY).orEmpty(),
                            it.referralStatus,
                            it.stepsCompleted
                        )
                    } else {
                        // Returning null makes mapNotNull drop the entry, so cards can hold fewer
                        // items than content, and fewer than totalReferralElements.
                        null
                    }
                }
            )
        }.mapError { logbook.d { "Getting Referral History Failed. Code ${it?.errorCode}. ${it?.errorMessage}" } }
    }
}

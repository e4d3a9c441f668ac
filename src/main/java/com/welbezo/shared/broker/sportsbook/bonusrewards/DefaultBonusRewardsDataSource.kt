/*
 * Converts the FanX bonus reward response into the domain model that `BonusRewardsDataSource`
 * callers expect. A successful response is mapped field by field, while a failed call is only
 * logged.
 */
package com.welbezo.shared.broker.sportsbook.bonusrewards

import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.bonusrewards.domain.data.source.BonusOfferType
import com.welbezo.shared.bonusrewards.domain.data.source.BonusRewardsDataSource
import com.welbezo.shared.bonusrewards.domain.data.source.BonusRewardsDomainData
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess

class DefaultBonusRewardsDataSource(
    private val fanXApi: FanXApi,
    private val logbook: Logbook,
) : BonusRewardsDataSource {
    override suspend fun getBonusRewardData(): DataResult<BonusRewardsDomainData?, Unit> =
        fanXApi
            .getBonusReward()
            .mapSuccess { result ->
                result?.let {
                    // A missing subtitle or settlement amount becomes an empty string; title and
                    // promoId are copied as they are.
                    BonusRewardsDomainData(
                        title = result.title,
                        subTitle = result.subtitle ?: "",
                        settlementAmount = result.settlementAmount ?: "",
                        offerType =
                            with(result.offerType) {
                                // The match ignores case, so "Foo" and "FOO" give the same
                                // constant. Any value that no constant's name matches falls back
                                // to UNKNOWN.
                                BonusOfferType.values().find { it.name.equals(this, ignoreCase = true) }
                            } ?: BonusOfferType.UNKNOWN,
                        promoId = result.promoId,
                    )
                } ?: run {
                    // A null body still counts as a success, but with null data; it is logged
                    // rather than treated as an error.
                    logbook.d { "Bonus Reward Response is null" }
                    null
                }
            }.mapError {
                logbook.d { "Getting Bonus Reward Failed" }
            }
}

/*
 * Builds, from a list of bets, the legs to track and the market-update subscription request for
 * them, gated by a feature-config flag. When the flag is off, it returns no legs and a request
 * with no items under the NONE page code. Otherwise it validates the bets and requests one FETCH
 * item per valid leg under MY_BETS.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.SubscribeRequest
import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

internal class DefaultMakeMyBetsSubscribeRequestUseCase(
    private val validateBetForEventMetadataUseCase: ValidateBetForEventMetadataUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : MakeMyBetsSubscribeRequestUseCase {
    override operator fun invoke(bets: List<BetData>): Pair<List<BetData.StraightBetData>, SubscribeRequest> {
        if (!featureConfigDomainActions.configurations.myBetsEventMetadata) {
            return Pair(
                emptyList(),
                SubscribeRequest(
                    items = emptyList(),
                    pageCodes = EventSubscriptionPageCodes.NONE,
                ),
            )
        }
        // Legs and request items stay in the same order, one item per leg. Two legs on the same
        // event therefore produce two items with the same event id.
        val validLegs = validateBetForEventMetadataUseCase(bets)
        return Pair(
            validLegs,
            SubscribeRequest(
                items = validLegs.map { EventRequestItem(eventId = it.eventId, subscriptionType = UpdateSource.FETCH, keyMarkets = false) },
                pageCodes = EventSubscriptionPageCodes.MY_BETS,
            ),
        )
    }
}

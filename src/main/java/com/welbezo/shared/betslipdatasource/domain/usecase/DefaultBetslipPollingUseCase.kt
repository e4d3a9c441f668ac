/*
 * Keeps the market-update layer subscribed to the events, markets and selections currently in the
 * betslip. start() launches a GlobalScope coroutine that first collects the
 * available-configurations flow, then observes the repository's items. Each change in the list of
 * selection ids clears the BETSLIP page subscriptions and requests new ones built from every
 * selection. Live events are requested over sockets and all others by polling. Nothing here stops
 * start() from running twice, and a second call launches an independent collector.
 */
package com.welbezo.shared.betslipdatasource.domain.usecase

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.models.CuratedRequestItem
import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipDataRepository
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class DefaultBetslipPollingUseCase(
    private val betslipDataRepository: BetslipDataRepository,
    private val marketDomainActions: MarketUpdateSource,
    private val configActions: FeatureConfigDomainActions
) : BetslipPollingUseCase {

    @OptIn(DelicateCoroutinesApi::class)
    override fun start() {

        // GlobalScope ties the collector to no caller, and nothing here cancels it.
        GlobalScope.launch {

            val observableAvailableConfigs = configActions.availableConfigurations()
            // collect suspends until the configuration flow completes, and only then does betslip
            // observation begin.
            observableAvailableConfigs.collect {}

            // Stake or offer changes with the same selections do not resubscribe;
            // collectLatest cancels unfinished work when the selections change.
            betslipDataRepository.observeItems()
                // Re-subscribe only when the selections change
                .distinctUntilChangedBy { betslipData -> betslipData.selections.map { it.selection.id } }
                .collectLatest { betslipData ->

                    marketDomainActions.removePageSubscriptions(EventSubscriptionPageCodes.BETSLIP)

                    // Builds one request item per selection, so two selections in one event yield
                    // two items. Missing market data sends an empty market type list.
                    val items: List<CuratedRequestItem> = betslipData.selections.map { selectionData ->
                        CuratedRequestItem(
                            eventId = selectionData.selection.eventId,
                            subscriptionType = when (selectionData.eventData?.eventMatchState) {
                                // A null event or any match state other than LIVE falls back to
                                // polling.
                                SportingEventMatchState.LIVE -> UpdateSource.SOCKET_SUBSCRIBE
                                else -> UpdateSource.POLL_SUBSCRIBE
                            },
                            marketIds = listOf(selectionData.selection.marketId),
                            selectionIds = listOf(selectionData.selection.id),
                            marketTypes = selectionData.marketData?.code?.asList() ?: emptyList()
                        )
                    }

                    (marketDomainActions as MarketUpdateManager).requestSubscription(items, EventSubscriptionPageCodes.BETSLIP)
                }
        }
    }
}

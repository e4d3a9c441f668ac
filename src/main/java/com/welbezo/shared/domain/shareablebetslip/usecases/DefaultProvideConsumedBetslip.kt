/*
 * Turns a stream of consumed shared-betslip data into a flow of loading results for staged
 * markets. Each non-null value is resolved through GetDataFromSharedLink within 10 seconds. Each
 * leg is then matched by event, market and selection id against the returned events.
 * repository.consume() is called once a lookup succeeds. Collectors see Loading first, then one
 * result for each value that finishes resolving.
 */
package com.welbezo.shared.domain.shareablebetslip.usecases

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslipData
import com.welbezo.shared.domain.shareablebetslip.models.SharedMarket
import com.welbezo.shared.domain.shareablebetslip.models.StagedMarkets
import com.welbezo.shared.domain.shareablebetslip.models.StagedSharedMarkets
import com.welbezo.shared.domain.shareablebetslip.repositories.SharedBetslipAvailabilityRepository
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.transformLatest

class DefaultProvideConsumedBetslip(
    private val getDataFromSharedLink: GetDataFromSharedLink,
    private val repository: SharedBetslipAvailabilityRepository
) : ProvideConsumedBetslip {
    /**
     * transformLatest cancels an unfinished lookup when a newer non-null value arrives, so only
     * the latest betslip gets a result; null values emit nothing.
     */
    override fun invoke(consumedData: StateFlow<ShareableBetslipData?>): Flow<LoadedResult<StagedMarkets>> =
        consumedData.filterNotNull().transformLatest<ShareableBetslipData, LoadedResult<StagedMarkets>> { shareableBetslipData ->
            val sportingEventMarketItem = withTimeoutOrNull(10.seconds) {
                getDataFromSharedLink(shareableBetslipData)
            } ?: run {
                emit(StagedMarkets.MarketsUnavailable.asLoadedResult())
                return@transformLatest
            }
            // Runs after every successful lookup, even when no legs end up matching.
            repository.consume()
            // An empty event list counts as unavailable rather than as a staged result with zero
            // markets.
            if (sportingEventMarketItem.events.isNotEmpty()) {
                // A leg whose event, market or selection id is not found is dropped; find keeps
                // the first match when ids repeat.
                val stagedSharedMarkets: List<SharedMarket> =
                    shareableBetslipData.legs.mapNotNull { betslipLeg ->
                        val eventData: SportingEventData? = sportingEventMarketItem.events.find { event ->
                            event.event.id == betslipLeg.eventId
                        }?.event

                        // Markets and selections are looked up across all returned events, not
                        // only the event matched for this leg.
                        eventData?.let { event ->
                            val selectionMarketData: MarketData? =
                                sportingEventMarketItem.events.map { event -> event.markets }.flatten()
                                    .find { market ->
                                        market.id == betslipLeg.marketId
                                    }

                            selectionMarketData?.let { market ->
                                val selectionData: SelectionData? =
                                    sportingEventMarketItem.events.map { event -> event.selections }
                                        .flatten()
                                        .find { selection ->
                                        selection.id == betslipLeg.selectionId
                                    }
                                selectionData?.let { selection ->
                                    SharedMarket(event, market, selection)
                                }
                            }
                        }
                    }
                // For example, with three legs of which two match, this holds two SharedMarkets
                // and sets the partial flag, since 2 != 3.
                emit(
                    StagedMarkets.MarketsAvailable(
                        StagedSharedMarkets(
                            stagedSharedMarkets,
                            // true when some legs could not be matched to current markets
                            stagedSharedMarkets.size != shareableBetslipData.legs.size,
                            shareableBetslipData.sharedFrom
                        )
                    ).asLoadedResult()
                )
            } else {
                emit(StagedMarkets.MarketsUnavailable.asLoadedResult())
            }
        }
            .catch {
                // Any upstream failure ends the flow with MarketsUnavailable. A lookup that takes
                // longer than 10 seconds emits MarketsUnavailable for that betslip only.
                emit(StagedMarkets.MarketsUnavailable.asLoadedResult())
            }.onStart {
                // Emitted when collection starts, before any value is resolved.
                emit(LoadedResult.Loading())
            }
}

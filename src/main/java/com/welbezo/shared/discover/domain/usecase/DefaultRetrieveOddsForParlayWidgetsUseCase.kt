/*
 * Turns the parlay widgets of a discover feed into a live map from parlay id to display metadata:
 * odds text, decimal odds, payout, stake, suspension and whether all legs are in the betslip.
 * invoke first resolves each widget's legs against the gateway event markets. It reuses cached
 * calculations whose leg hashes are unchanged and passes only the rest to calculateParlays, which
 * calls calculateParlayOddsUseCase and writes the results back into the shared cache. The
 * calculations are then combined with betslip updates and the configured dynamic dollar amounts,
 * so a new map is emitted whenever either changes.
 */
package com.welbezo.shared.discover.domain.usecase

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.discover.domain.data.source.DiscoverItemSourceData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.MarketStateName
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.odds.domain.OddsActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultRetrieveOddsForParlayWidgetsUseCase(
    private val betslipActions: BetslipDataSourceDomainActions,
    private val oddsActions: OddsActions,
    private val calculateParlayOddsUseCase: CalculateParlayOddsUseCase,
    private val logbook: Logbook,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : RetrieveMetadataForParlayWidgetsUseCase {

    /**
     * Guards calculationCache, which invoke reads and calculateParlays writes; the lock is not
     * held while odds are calculated, so two concurrent collections can both calculate the same
     * parlay and the later putAll wins.
     */
    private val mutex = Mutex()

    //Map of Parlay IDs and RequestedParlays and ParlayCalculation that are cached
    //for us to know if a parlay should be recalculated or not
    private val calculationCache =
        mutableMapOf<String, Pair<RequestedParlay, ParlayCalculation>>()

    /**
     * Returns a cold flow: resolution, cache lookup and calculation run again on each collection,
     * before the first map is emitted.
     */
    override fun invoke(
        parlays: List<DiscoverItemSourceData.ParlayWidget>,
        gatewayItems: List<SportingEventMarkets>,
    ): Flow<Map<String, ParlayWidgetsMetadata>> = flow {
        logbook.d {
            "Calculating Odds for ${parlays.size} Parlays"
        }
        // A widget becomes a RequestedParlay only when every one of its legs resolves; otherwise
        // it is dropped and gets no metadata entry at all.
        val requestedParlays = parlays.mapNotNull {
            val gatewaySelectionsForMarket =
                it.legs.map { legItem -> legItem.selectionId }
            // A leg resolves when the first gateway item with the leg's event id holds a selection
            // with the leg's selection id and a market whose id equals that selection's marketId.
            val matchedSelections =
                it.legs.mapNotNull { legItem ->
                    val selection =
                        gatewayItems.find { gatewayItem ->
                            gatewayItem.event.id == legItem.eventId
                        }?.selections?.find { selectionData ->
                            selectionData.id == legItem.selectionId
                        }
                    val market = gatewayItems.find { gatewayItem ->
                        gatewayItem.event.id == legItem.eventId
                    }?.markets?.find { marketData ->
                        marketData.id == selection?.marketId
                    }
                    if (selection != null && market != null) {
                        Triple(legItem, selection, market)
                    } else {
                        null
                    }
                }
            // Compares counts, so a widget with three legs of which only two resolve is hidden,
            // while a widget with no legs passes as 0 == 0.
            val parlayWidgetLegsAreAllOnScreen =
                gatewaySelectionsForMarket.size == matchedSelections.size
            logbook.d {
                "Parlay ${it.id} should have " +
                        "${gatewaySelectionsForMarket.size} legs, " +
                        "${matchedSelections.size} have been found " +
                        "Parlay will be shown $parlayWidgetLegsAreAllOnScreen}"
            }
            if (parlayWidgetLegsAreAllOnScreen) {
                // Legs keep the widget's leg order, which matters because the cache comparison
                // joins leg hashes in order. A null market period becomes "M", a leg counts as
                // suspended when either its selection or its market is, and sport comes from the
                // first leg's event or is empty.
                RequestedParlay(
                    id = it.id,
                    legs = matchedSelections.map { (_, selection, market) ->
                        LegCalculationData(
                            decimalOdds = selection.oddsData.decimal,
                            selectionId = selection.id,
                            line = market.line,
                            marketCode = market.code,
                            sequenceId = market.period ?: "M",
                            selectionType = selection.type,
                            eventId = market.eventId,
                            suspended = selection.state == SelectionStateName.SUSPENDED ||
                                    market.state == MarketStateName.SUSPENDED,
                        )
                    },
                    sport = gatewayItems.find { gatewayItem ->
                        gatewayItem.event.id == it.legs.firstOrNull()?.eventId
                    }?.event?.sport.orEmpty()
                )
            } else {
                null
            }
        }

        // A cache entry is reused only when the cached legs' hashes, joined in order, equal the
        // newly requested legs' hashes. The pair keeps the new RequestedParlay with the cached
        // calculation, so any changed leg hash or reordered leg forces recalculation.
        val alreadyCalculated = mutex.withLock {
            requestedParlays.mapNotNull { requestedParlay ->
                //Get Cached Parlay Calculation
                val cachedEntryForParlay = calculationCache[requestedParlay.id] ?: return@mapNotNull null
                val (cachedLegs, cachedCalculation) = cachedEntryForParlay

                //Create a string representation of all legs, which we'll use to determine is something has changed
                val requestedParlayAsString =
                    cachedLegs.legs.joinToString(transform = { leg -> leg.hash() })
                val alreadyCalculatedParlayAsString =
                    requestedParlay.legs.joinToString(transform = { leg -> leg.hash() })
                //If the cached calculation matches this instance's
                if (requestedParlayAsString == alreadyCalculatedParlayAsString) {
                    //Then we have a good cached entry and will return this instance to use for parlay calculation
                    requestedParlay to cachedCalculation
                } else {
                    null
                }
            }
        }
        logbook.d {
            "Found Cached Parlay Calculations for ${alreadyCalculated.map { it.first.id }}}"
        }
        // Membership relies on RequestedParlay equality with the instances just paired from the
        // cache; parlays missing from the cache or with differing hashes land here.
        val needToBeCalculated = requestedParlays.filterNot { requestedParlay ->
            alreadyCalculated.map { it.first }.toSet().contains(requestedParlay)
        }
        logbook.d {
            if (needToBeCalculated.isEmpty()) {
                "No Parlays need calculation"
            } else {
                "Parlays that need calculation: ${needToBeCalculated.map { it.id }}"
            }
        }
        // Adding the cached pairs to the freshly calculated map gives one entry per requested
        // parlay that either path produced.
        val allCalculated = CalculatedParlays(
            parlays = calculateParlays(needToBeCalculated) +
                    alreadyCalculated,
        )
        logbook.d {
            "Calculated And Cached Parlays: ${allCalculated.parlays.map { it.key.id }}"
        }

        // Collected from every widget, including those dropped above, so betslip changes to legs
        // of hidden widgets still trigger a re-emission.
        val availableSelectionIds = parlays.flatMap { parlay ->
            parlay.legs.map { leg -> leg.selectionId }
        }
        // Keeps only betslip selections that belong to some widget leg and suppresses repeats, so
        // unrelated betslip edits do not re-emit the metadata map.
        val betslippedItemSelectionIds = betslipActions.listenToBetslipUpdates().map {
            it.selections.filter { betslipItem ->
                betslipItem.selection.id in availableSelectionIds
            }
        }.distinctUntilChanged()
        // combine emits nothing until both the betslip flow and the feature configuration have
        // produced a value, then emits again whenever either changes; odds are not recalculated
        // here.
        emitAll(
            combine(
                betslippedItemSelectionIds,
                featureConfigDomainActions.availableConfigurations().map { featureConfig ->
                    featureConfig.dynamicDollarAmounts
                }.distinctUntilChanged(),
            ) { betslipItems, dynamicDollarAmounts ->
                val betslipSelectionIds = betslipItems.map { it.selection.id }
                val metadataEntries = allCalculated.parlays.mapNotNull { (requestedParlay, calculation) ->
                    when (calculation) {
                        is ParlayCalculation.ParlayOddsAvailable -> {
                            // True only when every leg's selection id is among the filtered
                            // betslip selections; a parlay with no legs counts as in the betslip.
                            val isInBetslip = requestedParlay.legs.map {
                                it.selectionId
                            }.all { it in betslipSelectionIds }
                            val oddsDisplay =
                                oddsActions.getOddsDisplay(calculation.odds)
                            // Payout is decimal odds times the configured prepack stake, for
                            // example odds 4.5 with a stake of 10.0 gives 45.0.
                            requestedParlay.id to ParlayWidgetsMetadata(
                                selectionIds = requestedParlay.legs.map { it.selectionId },
                                odds = oddsDisplay,
                                oddsDecimal = calculation.odds,
                                payout = calculation.odds * dynamicDollarAmounts.prepackParlayAmount,
                                bet = dynamicDollarAmounts.prepackParlayAmount,
                                suspended = false,
                                inBetslip = isInBetslip
                            )
                        }
                        // Suspended parlays still get an entry, with empty odds text and zero
                        // amounts, so the widget can show its suspended state.
                        ParlayCalculation.ParlaySuspended -> {
                            val isInBetslip = requestedParlay.legs.map {
                                it.selectionId
                            }.all { it in betslipSelectionIds }
                            requestedParlay.id to ParlayWidgetsMetadata(
                                selectionIds = requestedParlay.legs.map { it.selectionId },
                                odds = "",
                                oddsDecimal = 0.0,
                                payout = 0.0,
                                bet = 0.0,
                                suspended = true,
                                inBetslip = isInBetslip
                            )
                        }
                        // Parlays without available odds get no entry, just like widgets whose
                        // legs did not all resolve.
                        ParlayCalculation.ParlayOddsUnavailable -> {
                            null
                        }
                    }
                }
                metadataEntries.toMap()
            }
        )
    }

    /**
     * Returns an empty map without calling calculateParlayOddsUseCase when nothing needs
     * calculation. Otherwise it calculates outside the lock, then stores every result keyed by
     * parlay id, replacing any older entry with the same id.
     */
    private suspend fun calculateParlays(
        parlays: List<RequestedParlay>,
    ): Map<RequestedParlay, ParlayCalculation> = if (parlays.isEmpty()) {
        emptyMap()
    } else {
        val reCalculatedParlays = calculateParlayOddsUseCase(parlays).parlays
        // Rekeys the results by parlay id while keeping the RequestedParlay, so later calls can
        // compare its leg hashes; if two requested parlays share an id, associateBy keeps the
        // last.
        val parlaysForCache = reCalculatedParlays.toList().associateBy({ pair ->
            pair.first.id
        }, { pair ->
            pair.first to pair.second
        })
        mutex.withLock {
            calculationCache.putAll(parlaysForCache)
        }
        reCalculatedParlays
    }
}

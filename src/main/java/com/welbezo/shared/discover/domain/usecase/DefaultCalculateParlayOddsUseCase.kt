/*
 * Works out combined decimal odds for each requested parlay and returns them as one map keyed by
 * parlay. Parlays with any suspended leg are marked suspended and never priced. For the rest, legs
 * are grouped by event. Events with several legs are priced remotely through the data source, one
 * request per event. Single-leg events are priced locally by multiplying their decimal odds. Each
 * parlay becomes one single-emission flow, and all those flows are combined so that the first
 * combined value holds every result.
 */
package com.welbezo.shared.discover.domain.usecase

import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.discover.domain.data.source.DiscoverDataSource
import com.welbezo.shared.discover.domain.data.source.ParlayOddsRequest
import com.welbezo.shared.discover.domain.data.source.ParlayOddsRequestLeg
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Depends only on the injected data source for same-event pricing and keeps no state between
 * calls.
 */
class DefaultCalculateParlayOddsUseCase(
    private val discoverDataSource: DiscoverDataSource,
) : CalculateParlayOddsUseCase {
    override suspend operator fun invoke(requestedParlays: List<RequestedParlay>): CalculatedParlays {
        // One suspended leg is enough to suspend the whole parlay, and such parlays skip all
        // pricing and network work.
        val parlayCalculationsMap =
            mutableMapOf<RequestedParlay, ParlayCalculation>().also { map ->
                map.putAll(
                    requestedParlays
                        .filter { requestedParlay ->
                            requestedParlay.legs.any { legCalculationData -> legCalculationData.suspended }
                        }
                        .associateWith { suspendedRequestedParlay -> ParlayCalculation.ParlaySuspended },
                )
            }

        // If all parlays are suspended, return early
        val parlaysToCalculate =
            requestedParlays
                .subtract(
                    // Subtract the suspended parlays
                    parlayCalculationsMap.keys,
                )
                .toList()

        // This also covers an empty input list. Combining zero flows emits nothing, so the later
        // first() call would throw without this return.
        if (parlaysToCalculate.isEmpty()) {
            return CalculatedParlays(parlayCalculationsMap)
        }

        // Each parlay flow emits exactly one pair, either from the local-only branch or from the
        // combined event requests.
        val result =
            parlaysToCalculate
                // run in parallel
                .map { parlay ->
                    flow {
                        // Group legs by eventId
                        val legsGroupedByEvent =
                            buildMap {
                                // Legs are keyed by eventId in their original order. A group with
                                // more than one leg becomes a same-event package.
                                parlay.legs.forEach { leg ->
                                    getOrPut(leg.eventId) { mutableListOf() }.add(leg)
                                }
                            }

                        // Isolate SGP legs (multiple legs from same event)
                        val sgpLegs =
                            legsGroupedByEvent
                                .filterValues { legs -> legs.size > 1 }
                                .map { (_, legs) -> legs }
                        // Isolate non-SGP legs
                        val nonSgpLegs =
                            parlay.legs
                                .subtract(sgpLegs.flatten())

                        // Add default 1.0 multiplier if no non-SGP legs
                        val sumNonSgpOdds =
                            if (nonSgpLegs.isEmpty()) {
                                // 1.0 is the multiplicative identity, so a parlay made only of
                                // same-event packages keeps the remote odds unchanged.
                                1.0
                            } else {
                                // For example, legs A and B on event 1 at 2.0 and 1.5, and leg C
                                // on event 2 at 3.0, give sgpLegs [[A, B]] and nonSgpLegs {C}, so
                                // this product is 3.0.
                                nonSgpLegs.map { it.decimalOdds }
                                    .reduce { acc: Double, decimalOdds: Double ->
                                        acc * decimalOdds
                                    }
                            }

                        // Skip network call for non-SGP requested parlays
                        if (sgpLegs.isEmpty()) {
                            // A parlay with one leg per event needs no remote pricing. Its odds
                            // are just the product of its leg odds.
                            emit(
                                parlay to
                                    ParlayCalculation.ParlayOddsAvailable(
                                        odds = sumNonSgpOdds,
                                    ),
                            )
                            // Ends this parlay's flow after its single emission so the remote
                            // branch below never runs.
                            return@flow
                        }

                        // Request SGP odds for each event
                        val result =
                            combine(
                                flows =
                                    sgpLegs.map { sgpEvent ->
                                        flow {
                                            // Every leg in the group shares the same eventId, so
                                            // the first leg supplies it. channelId is fixed rather
                                            // than taken from the parlay, and selectionName is
                                            // filled from selectionType.
                                            val sgpParlayOddsResult =
                                                discoverDataSource.getParlayOddsRequest(
                                                    request =
                                                        ParlayOddsRequest(
                                                            eventId = sgpEvent.first().eventId,
                                                            channelId = "3",
                                                            sport = parlay.sport,
                                                            legs =
                                                                sgpEvent.map { leg ->
                                                                    ParlayOddsRequestLeg(
                                                                        line = leg.line,
                                                                        marketCode = leg.marketCode,
                                                                        selectionName = leg.selectionType,
                                                                        sequenceId = leg.sequenceId,
                                                                        selectionId = leg.selectionId,
                                                                    )
                                                                },
                                                        ),
                                                )
                                            // A failed or empty result becomes
                                            // ParlayOddsUnavailable instead of throwing, so one
                                            // bad event does not cancel the others.
                                            emit(
                                                sgpParlayOddsResult.getOrNull()?.let { data -> ParlayCalculation.ParlayOddsAvailable(data) }
                                                    ?: ParlayCalculation.ParlayOddsUnavailable,
                                            )
                                        }
                                    },
                            ) { singleGamePackagesOdds: Array<ParlayCalculation> ->
                                // If any SGP odds are unavailable, return ParlayOddsUnavailable for entire parlay
                                if (singleGamePackagesOdds.any { it !is ParlayCalculation.ParlayOddsAvailable }) {
                                    // If any event package is unpriced, the whole parlay is
                                    // unavailable and the local odds are discarded.
                                    parlay to ParlayCalculation.ParlayOddsUnavailable
                                } else {
                                    // Multiplies the odds of all event packages with the local
                                    // product. In the example, a remote 2.8 for event 1 gives 2.8
                                    // × 3.0 = 8.4.
                                    parlay to
                                        ParlayCalculation.ParlayOddsAvailable(
                                            singleGamePackagesOdds.map { it as ParlayCalculation.ParlayOddsAvailable }
                                                .map(ParlayCalculation.ParlayOddsAvailable::odds)
                                                .reduce { acc: Double, odds: Double -> acc * odds }
                                                .times(
                                                    sumNonSgpOdds,
                                                ),
                                        )
                                }
                            }

                        // Forwards the combined pair, which appears only once every event request
                        // has emitted.
                        emitAll(result)
                    }
                }.let {
                    // Waits until every parlay flow has emitted, then turns the array of pairs
                    // into a parlay-to-calculation map. first() takes that single value.
                    combine(it) {
                        buildMap {
                            it.forEach { parlayToOdds ->
                                put(parlayToOdds.first, parlayToOdds.second)
                            }
                        }
                    }
                }.first()

        // The keys here never overlap the suspended entries, because suspended parlays were
        // subtracted before pricing.
        parlayCalculationsMap.putAll(result)

        return CalculatedParlays(
            parlays = parlayCalculationsMap,
        )
    }
}

/*
 * Builds placeholder parlay offers from the betslip items, not from a service. The first offer
 * uses up to the first four items; a two-leg stack is added from the fifth and sixth items once
 * six items exist. The items are read in order and never changed.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemDomainData
import com.welbezo.shared.betslipparlay.domain.model.ParlayLegItemDomainData
import com.welbezo.shared.betslipparlay.domain.model.ParlaysDomainData
import kotlin.math.min

@Suppress("MagicNumber")
class DefaultMockParlaysUseCase : MockParlaysUseCase {
    override fun invoke(betslipData: BetslipData): ParlaysDomainData {
        val parlays = mutableListOf<ParlayItemDomainData>()
        // Caps the list at four items. With fewer items min keeps subList in range and returns the
        // whole list.
        val selections = betslipData.items.subList(0, min(betslipData.items.size, 4))
        // Combined decimal odds are the product of the leg odds. With no items reduceOrNull gives
        // null and the value falls back to 0.0.
        val parlayDecimal = selections.map { it.odds.decimal }.reduceOrNull { acc, odds -> acc * odds } ?: 0.0
        // Gain over the stake as a rounded percent: legs at 2.0 and 1.5 give 3.0, so (3.0 - 1) *
        // 100 = 200 and the text "200".
        val percentGreater = kotlin.math.round((parlayDecimal - 1) * 100).toInt().toString()

        // A single item produces no parlay, so the values computed above are then unused.
        if (betslipData.items.size >= 2) { // Add the 1st 4 selections parlay
            parlays.add(
                ParlayItemDomainData(
                    oddsDisplay = "+$percentGreater",
                    odds = parlayDecimal.toFloat(),
                    title = "${min(betslipData.items.size, 4)} Leg Parlay",
                    eventTitle = null,
                    legs = selections.map {
                        // The state enum's first constant becomes an empty string; any other
                        // constant is written by name.
                        ParlayLegItemDomainData(
                            selectionName = it.selectionTitle,
                            marketType = it.marketType,
                            eventDescription = it.eventName,
                            selectionId = it.selectionId,
                            odds = it.odds.decimal,
                            eventTime = it.event.time,
                            state = if (it.initialState.ordinal == 0) "" else it.initialState.name,
                            isLive = false,
                        )
                    },
                ),
            )
        }
        // Needs six items because the legs come from indices 4 and 5, which lie outside the first
        // parlay's four legs.
        if (betslipData.items.size >= 6) { // Add the  parlay out of 2 selections
            parlays.add(
                ParlayItemDomainData(
                    oddsDisplay = "+$parlayDecimal",
                    odds = 0f,
                    title = "2 Leg SGP Stack",
                    eventTitle = null,
                    legs = betslipData.items.subList(4, 6).map {
                        // Unlike the first parlay, state here always holds the enum name, even for
                        // the first constant.
                        ParlayLegItemDomainData(
                            selectionName = it.selectionTitle,
                            marketType = it.marketType,
                            eventDescription = it.eventName,
                            selectionId = it.selectionId,
                            odds = it.odds.decimal,
                            eventTime = it.event.time,
                            state = it.initialState.name,
                            isLive = false,
                        )
                    },
                ),
            )
        }

        return ParlaysDomainData(parlays)
    }
}

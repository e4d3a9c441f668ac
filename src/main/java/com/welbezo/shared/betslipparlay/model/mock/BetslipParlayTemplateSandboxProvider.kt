/*
 * Builds the "Parlays" sandbox group from the shared ParlayMocks fixtures, arranged into four
 * subgroups that go from a single leg up to a list of whole parlays. Each scenario pairs a view
 * data value with a display label and the simple class name of that value, which falls back to an
 * empty string when Kotlin reports no simple name. provide calls createSandboxGroup anew on every
 * call, so a caller that wants one group, such as the Koin single, keeps the result.
 */
package com.welbezo.shared.betslipparlay.model.mock

import com.welbezo.shared.betslipparlay.model.ParlayItemViewData
import com.welbezo.shared.betslipparlay.model.ParlayLegContainerViewData
import com.welbezo.shared.betslipparlay.model.ParlayLegItemViewData
import com.welbezo.shared.betslipparlay.model.ParlaysViewData
import com.welbezo.templates.domain.createSandboxGroup
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem

/**
 * Provides template sandbox data for betslip parlay components.
 */
class BetslipParlayTemplateSandboxProvider {

    /**
     * Build the parlay sandbox group.
     */
    fun provide(): SandboxGroup = createSandboxGroup(name = "Parlays") {
        // Three leg scenarios: a pre-match leg, a live leg, and a suspended live leg with much
        // longer selection and market names.
        addSubgroup(
            name = "Parlay Leg Component"
        ) {
            // Each scenario carries the simple name of its view data type
            scenarios.add(SandboxItem(ParlayMocks.standardLeg, "Standard Leg Item", ParlayLegItemViewData::class.simpleName ?: ""))
            scenarios.add(SandboxItem(ParlayMocks.standardLiveLeg, "Standard Leg Item Live", ParlayLegItemViewData::class.simpleName ?: ""))
            scenarios.add(SandboxItem(ParlayMocks.standardLongLeg, "Standard Leg Item Long name", ParlayLegItemViewData::class.simpleName ?: ""))
        }
        addSubgroup(
            name = "Parlay Leg Container Component"
        ) {
            // with brings the ParlayMocks members into scope, so the fixtures below need no
            // prefix.
            with(ParlayMocks) {
                // The container gets five legs: the three from parlayLegs, then copies of the
                // standard and live legs with 4 and 5 passed as the first constructor argument of
                // copy.
                scenarios.add(
                    SandboxItem(
                        ParlayLegContainerViewData(
                            legs = parlayLegs + listOf(standardLeg.copy(4), standardLiveLeg.copy(5))
                        ), "Standard", ParlayLegContainerViewData::class.simpleName ?: ""
                    )
                )
            }
        }
        addSubgroup(
            name = "Parlay Item Component"
        ) {
            // Covers the plain parlay, the same-game parlay with an event title, and the parlay
            // with a header leg, filled stakes and offers.
            with(ParlayMocks) {
                scenarios.add(SandboxItem(threeLegParlay, "Standard Parlay", ParlayItemViewData::class.simpleName ?: ""))
                scenarios.add(SandboxItem(sameGameParlay, "Same Game Parlay", ParlayItemViewData::class.simpleName ?: ""))
                scenarios.add(SandboxItem(parlayWithBonusBetInline, "Parlay with Bonus Bet Inline", ParlayItemViewData::class.simpleName ?: ""))
            }
        }
        addSubgroup(
            name = "Parlays Component"
        ) {
            // Scenarios with one parlay, two parlays and none, so the list is shown both populated
            // and empty.
            scenarios.add(SandboxItem(ParlaysViewData(parlays = listOf(ParlayMocks.threeLegParlay)), "Single Parlay", ParlaysViewData::class.simpleName ?: ""))
            scenarios.add(SandboxItem(ParlaysViewData(parlays = listOf(ParlayMocks.threeLegParlay, ParlayMocks.sameGameParlay)), "Two Parlays", ParlaysViewData::class.simpleName ?: ""))
            scenarios.add(SandboxItem(ParlaysViewData(parlays = emptyList()), "No Parlays", ParlaysViewData::class.simpleName ?: ""))
        }
    }
}

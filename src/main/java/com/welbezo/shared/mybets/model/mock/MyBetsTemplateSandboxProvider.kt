/*
 * Builds the "My Bets" sandbox group, a catalogue of mock My Bets view data that pairs each mock
 * with a title and the simple name of the view-data class it stands for. provide() first defines a
 * builder lambda that files 43 entries under seven named subgroups. It then creates two empty
 * lists, runs the lambda against a SandboxGroupBuilder wrapping those lists, and wraps the right
 * list into the group's content. Nothing is kept between calls, so each call to provide() builds
 * new lists and a new SandboxGroup.
 */
package com.welbezo.shared.mybets.model.mock

import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegViewContainerData
import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerListViewData
import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerViewData
import com.welbezo.shared.mybets.model.MyBetsDisplayContent
import com.welbezo.shared.mybets.model.MyBetsItemHeader
import com.welbezo.shared.mybets.model.MyBetsItemViewData
import com.welbezo.shared.mybets.model.MyBetsWagerDetailsViewData
import com.welbezo.shared.mybets.model.MyBetsWagerFooterViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Has no constructor parameters and no fields, so every instance builds the same group and callers
 * can create one wherever a group is needed.
 */
class MyBetsTemplateSandboxProvider {

    /**
     * Returns a group titled "My Bets". Its content comes from whatever the builder put into the
     * two lists created below.
     */
    fun provide(): SandboxGroup {
        // Declared as a lambda with a SandboxGroupBuilder receiver, so nothing inside runs here.
        // The addSubgroup calls only execute when the lambda is invoked on a builder further down,
        // after both lists exist.
        val delegate: SandboxGroupBuilder.() -> Unit = {
            addSubgroup("Header") {
                // Each SandboxItem takes three arguments in this order: the mock data, a
                // human-readable title, and the simple name of the mock's class. The Elvis
                // fallback is needed because KClass.simpleName is nullable. It is null only for
                // anonymous or local classes, so for these named classes the empty string is never
                // used.
                items.add(
                    SandboxItem(
                        MyBetsMocks.Headers.withIcons,
                        "With Icons",
                        MyBetsItemHeader::class.simpleName ?: "",
                    )
                )
                // Same class name as the other header entries. Only the mock and its title change,
                // so the four header cases differ by which icons, result or bonus-bet data the
                // mock carries.
                items.add(
                    SandboxItem(
                        MyBetsMocks.Headers.withIconsAndResult,
                        "With Icons and Result",
                        MyBetsItemHeader::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.Headers.withIconsAndFreeBet,
                        "With Icons and Bonus Bet",
                        MyBetsItemHeader::class.simpleName ?: "",
                    )
                )
                // The "Empty" header case gives the sandbox a header mock with none of the
                // optional parts the entries above add.
                items.add(
                    SandboxItem(
                        MyBetsMocks.Headers.withNothing,
                        "Empty",
                        MyBetsItemHeader::class.simpleName ?: "",
                    )
                )
            }

            addSubgroup("Wager Details") {
                // The only wager-details case. It follows the same three-argument pattern as the
                // header entries.
                items.add(
                    SandboxItem(
                        MyBetsMocks.WagerDetails.standard,
                        "Standard",
                        MyBetsWagerDetailsViewData::class.simpleName ?: "",
                    )
                )
            }

            addSubgroup("Footer") {
                // Footer and wager-details subgroups each hold a single "Standard" entry. A new
                // variant just needs another items.add in the matching block.
                items.add(
                    SandboxItem(
                        MyBetsMocks.Footer.standard,
                        "Standard",
                        MyBetsWagerFooterViewData::class.simpleName ?: "",
                    )
                )
            }

            addSubgroup("My Bets Component") {
                // All twelve entries in this subgroup use MyBetsItemViewData as their class name,
                // so they differ only by which mock they pass and by their title.
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.openStraight,
                        "Open Straight",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.settledStraight,
                        "Settled Straight",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.settledStraightWithBetslipMessages,
                        "Settled Straight with Betslip Messages",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                // The parlay mocks come in pairs with and without expansion (this one and
                // openParlayNoExpansion below), so the sandbox can show both states of the same
                // component.
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.openParlayWithExpansion,
                        "Open Parlay",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                // This entry passes the same mock object and the same title as the entry at the
                // later position in this block.
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.settledPowerParlayWithExpansionAndBetslipMessages,
                        "Settled SPG Stack with Betslip Messages",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.openParlayNoExpansion,
                        "Open Parlay No Expansion",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.settledSameGameParlayWithExpansion,
                        "Settled Same Game Parlay",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.settledPowerParlayWithExpansion,
                        "Settled SGP Stack",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.settledPowerParlayWithExpansionAndBetslipMessages,
                        "Settled SPG Stack with Betslip Messages",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                // The bonus-bet, bonus-bet-offer and profit-boost entries all reuse the open
                // straight layout. They vary only in the promotion data each mock carries.
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.openStraightWithFreeBet,
                        "Open Straight with Bonus Bet",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.openStraightWithBonusBetOfferChip,
                        "Open Straight with Bonus Bet Offer",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.openStraightWithProfitBoost,
                        "Open Straight with Profit Boost",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
            }

            addSubgroup("My Bets Event Data") {
                // This subgroup reuses MyBetsItemViewData, but it draws on a separate set of mocks
                // that vary the event data (sport, live state, settlement age) rather than the bet
                // type.
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.openStraightBaseball,
                        "Open Straight Baseball",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.openStraightFootball,
                        "Open Straight Football",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                // The title here is "Open Straight Long Name" while the mock is the doubles live
                // case, so the title describes what the entry is meant to show rather than
                // repeating the mock's name.
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.openStraightTennisDoublesLive,
                        "Open Straight Long Name",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.openStraightTennisSinglesLive,
                        "Open Straight Tennis Live",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                // The within-week and after-week settled mocks form a pair, so both sides of that
                // one-week boundary can be viewed next to each other.
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.settledStraightWithinWeek,
                        "Settled Straight Within 1 Week",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.settledStraightAfterWeek,
                        "Settled Straight After 1 Week",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                // The title "Open Parlay" is also used in the "My Bets Component" subgroup. Titles
                // only need to be unique inside one subgroup for the entries to be told apart.
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.openParlayEventData,
                        "Open Parlay",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.settledParlayEventData,
                        "Settled SGP Stack",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.MyBetsItem.settledSameGameParlayEventData,
                        "Settled Same Game Parlay",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
            }
            addSubgroup("Infinite scrolling components") {
                // Unlike the subgroups above, each infinite-scrolling entry names a different
                // nested class of MyBetsDisplayContent. The third argument therefore follows the
                // mock's actual type rather than one shared class.
                items.add(
                    SandboxItem(
                        MyBetsMocks.InfiniteScrolling.loading,
                        "Loading",
                        MyBetsDisplayContent.LoadingContent::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.InfiniteScrolling.error,
                        "Error",
                        MyBetsDisplayContent.ErrorContent::class.simpleName ?: "",
                    )
                )
                // simpleName of a nested class gives only the innermost name, so this entry is
                // labelled "ResultsEndContent", not "MyBetsDisplayContent.ResultsEndContent".
                items.add(
                    SandboxItem(
                        MyBetsMocks.InfiniteScrolling.endOfResults,
                        "End of results",
                        MyBetsDisplayContent.ResultsEndContent::class.simpleName ?: "",
                    )
                )
            }
            addSubgroup("Player props bet tracker") {
                // The first eight tracker entries share
                // StatTrackerViewData.ProgressBarTrackerViewData, covering winning, losing, won,
                // lost and several in-progress states of one progress-bar tracker.
                items.add(
                    SandboxItem(
                        MyBetsMocks.PlayerPropsBetTracker.winningInProgress,
                        "Winning in progress",
                        StatTrackerViewData.ProgressBarTrackerViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.PlayerPropsBetTracker.losingInProgress,
                        "Losing in progress",
                        StatTrackerViewData.ProgressBarTrackerViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.PlayerPropsBetTracker.wonResult,
                        "Won result",
                        StatTrackerViewData.ProgressBarTrackerViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.PlayerPropsBetTracker.lostResult,
                        "Lost result",
                        StatTrackerViewData.ProgressBarTrackerViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.PlayerPropsBetTracker.inProgressStarted,
                        "In progress started",
                        StatTrackerViewData.ProgressBarTrackerViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.PlayerPropsBetTracker.inProgressInitial,
                        "In progress initial",
                        StatTrackerViewData.ProgressBarTrackerViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.PlayerPropsBetTracker.inProgressLittleProgress,
                        "In progress little progress",
                        StatTrackerViewData.ProgressBarTrackerViewData::class.simpleName ?: "",
                    )
                )
                // The "negative" in-progress case sits beside the initial and little-progress
                // cases, so the progress bar can be checked at the low end of its range.
                items.add(
                    SandboxItem(
                        MyBetsMocks.PlayerPropsBetTracker.inProgressNegative,
                        "In progress negative",
                        StatTrackerViewData.ProgressBarTrackerViewData::class.simpleName ?: "",
                    )
                )
                // From here on the class name changes per entry: a list of trackers, a single bet
                // leg, a leg container, then whole My Bets items. This moves from the tracker
                // alone up to the full component that holds it.
                items.add(
                    SandboxItem(
                        MyBetsMocks.PlayerPropsBetTracker.statTrackerList,
                        "List of stat tracker",
                        StatTrackerListViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.PlayerPropsBetTracker.winningInProgressBetLeg,
                        "Winning in progress bet leg",
                        BetLegItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.PlayerPropsBetTracker.parlayBetLeg,
                        "Parlay bet leg",
                        BetLegViewContainerData::class.simpleName ?: "",
                    )
                )
                // The tracker subgroup ends with straight and parlay MyBetsItemViewData mocks, so
                // the tracker can be seen inside the full My Bets component as well as on its own.
                items.add(
                    SandboxItem(
                        MyBetsMocks.PlayerPropsBetTracker.straight,
                        "Straight my bet component",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MyBetsMocks.PlayerPropsBetTracker.parlay,
                        "Parlay my bet component",
                        MyBetsItemViewData::class.simpleName ?: "",
                    )
                )
            }
        }

        // Both lists start empty and are handed to the builder, which is the only place they can
        // be filled before the emptiness check reads them.
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        // Invokes the lambda with the new builder as receiver. This call has to come before the
        // check below, or both lists would still be empty and the content would always be an empty
        // ScenarioContent.
        SandboxGroupBuilder(subgroups, scenarios).delegate()
        // Subgroups win; the plain scenario list is used only when no subgroup was added
        val content: SandboxContent = if (subgroups.isNotEmpty()) {
            // If the builder records each of the seven addSubgroup calls, subgroups holds 7
            // entries and this branch is taken. The scenarios list is then ignored even if it has
            // items.
            SubgroupContent(subgroups)
        } else {
            // Reached only when the builder left subgroups empty. Then whatever scenarios holds,
            // possibly nothing, becomes the content.
            ScenarioContent(scenarios)
        }
        // The group title is fixed and separate from the subgroup titles above. Changing it
        // renames the whole group without touching its entries.
        return SandboxGroup("My Bets", content)
    }

}

/*
 * Checks how the default parlay leg provider lays out the rows of a same-game-parlay stack. The
 * init block installs a global odds formatter before any test runs. The args field supplies the
 * card generator's arguments, with a real BetScreenContext and throwing proxies for the rest. The
 * leg and parlay helpers build straight legs and parlay items whose leg ids come from the legs
 * passed in. The test puts two legs on one event and one leg on another event, wraps the first two
 * in an SGP and all three in a stack, then reads the titles of the combinable rows.
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay

import com.welbezo.shared.betslip.core.domain.customers.PreviewBetCustomer
import com.welbezo.shared.betslip.core.domain.helpers.BetslipOddsHelper
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetEventData
import com.welbezo.shared.betslip.core.domain.models.BetMarketData
import com.welbezo.shared.betslip.core.domain.models.BetSelectionData
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGeneratorArgs
import com.welbezo.shared.feature.betslip.core.providers.BetScreenContext
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftAccess
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultParlayLegProviderTest {
    init {
        // Setup runs in init, so it runs for each test instance before args or any row is built.
        // The formatter shows an odds value as its American string, or as an empty string when
        // that is null.
        BetslipOddsHelper.setup(object : BetslipOddsHelper {
            override fun getOddsDisplay(odds: BetSlipOdds, boostPercentage: Double?) = odds.american.orEmpty()
        })
    }

    // The leg rows read only the screen context of the card generator's arguments.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unused: ${m.name}") } as T

    /**
     * The proxies from unused() throw an error naming the called method. If the leg rows start
     * reading any argument other than the screen context, the test fails at that call.
     */
    private val args = BetSlipCardGeneratorArgs(
        PreviewBetCustomer(unused(), unused(), null), KeyboardDraftAccess(unused()), unused(), BetScreenContext(), emptyFlow(), { null },
    )

    /**
     * Each leg reuses its id as the bet id, the selection id and the Android card id, and gets the
     * market id "m" plus that id. All legs share -110 odds, so only the selection name and the
     * event tell them apart.
     */
    private fun leg(id: String, selection: String, eventId: String) = DomainBetItem.StraightBetItem(id, AvailableBet.StraightBet(
        id = id, odds = BetSlipOdds(1.9, "-110"), betMarketData = BetMarketData("m$id", "Market", "M"),
        betSelectionData = BetSelectionData(id, selection, "S"), betEventData = BetEventData(eventId, "Event $eventId"), cardIdForAndroid = id,
    ))

    /**
     * The legIds are taken from the legs passed in, so a parlay's leg ids always match its leg
     * items. relatedSgps defaults to empty for a plain SGP.
     */
    private fun parlay(id: String, legs: List<DomainBetItem.StraightBetItem>, type: ParlayBetType, sgps: List<DomainBetItem.ParlayBetItem> = emptyList()) =
        DomainBetItem.ParlayBetItem(id, legs, relatedSgps = sgps, bet = AvailableBet.ParlayBet(
            id = id, odds = BetSlipOdds(6.0, "+500"), legIds = legs.map { it.id }, noncombinableLegIds = emptyList(), type = type, cardIdForAndroid = id,
        ))

    @Test
    fun aSameGameParlayStackShowsItsSgpCardOverTheSgpsLegsThenTheLooseLegs() {
        val giants = leg("a", "Giants", "e1")
        val over = leg("b", "Over 40.5", "e1")
        val yankees = leg("c", "Yankees", "e2")
        val sgp = parlay("sgp", listOf(giants, over), ParlayBetType.SameGameParlay("e1"))
        // The stack type names one stacked SGP on event e1 that holds legs a and b, matching the
        // sgp passed as relatedSgps. Leg c, on event e2, stays a loose leg.
        val stackType = ParlayBetType.SameGameParlayStack(listOf(ParlayBetType.SameGameParlayStack.StackedSgp("e1", listOf("a", "b"))))
        val stack = parlay("stack", listOf(giants, over, yankees), stackType, listOf(sgp))

        val rows = ParlayLegProvider.default(stack, args).combinableLegs
        // The SGP's card ("2 Leg", with the SGP icon) heads its two legs; the leg on another game follows.
        assertEquals(listOf("2 Leg", "Giants", "Over 40.5", "Yankees"), rows.map { row -> row.title.groups.joinToString(" ") { it.text.text } })
        // The first row must equal the card that ParlayBetCardProvider builds for the SGP itself,
        // not just share its "2 Leg" title.
        assertEquals(ParlayBetCardProvider.default(sgp), rows.first())
    }
}

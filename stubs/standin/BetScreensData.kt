// Part of the stand-in server (StandInServer.kt): the content service's getEventsC2 (the events a shared betslip's legs name,
// as the app asks for them when a shared betslip's link is opened: one request item an event, with the market ids it wants;
// each known event of the sports data set (SportsData.kt) with those of its markets, all of them for a full event), and the
// parlay builder's page of a league (page/parlayBuilder/{league}: a tab for each of its events, each with the event's
// markets to build a parlay from, as the event's page holds them); and an account's bonus bets: each credit of its bonus
// fund (BONUS) not yet staked, held as a BONUS_BET bonus (offers/v1/account-bonuses), offered on each straight of the
// betslip (the streaming socket's BetslipOfferBonusEligibilityMessage, after the offers service's check: the betslip's
// offers go out once more, then the eligibility) and staked by a bet that names it (bets-api place: its bonusStake, from
// the bonus fund, linked to the credit; a bonus bet's stake is not paid back).
package standin

import com.welbezo.shared.api.contentservice.model.geteventsc2.GetEventC2RequestItemType
import com.welbezo.shared.api.contentservice.model.geteventsc2.GetEventsC2Request
import com.welbezo.shared.api.contentservice.model.geteventsc2.GetEventsC2Response
import com.welbezo.shared.api.contentservice.model.geteventsc2.GetEventsC2ResponseResults
import com.welbezo.shared.api.ats.model.transactions.TransactionItemResponse
import com.welbezo.shared.api.fanx.model.AccountBonus
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipBonusEligibility
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OfferEligibility
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OfferType
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.StreamingSocketBetslipBonusEligibilityResponse
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.StreamingSocketResponseContainer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import com.welbezo.shared.api.contentservice.model.cards.CardsTabResponse

/**
 * The offers service checks a betslip's selections against the account's bonuses after the betslip's offers go out: the
 * offers again (by then the app's betslip holds the bets they name) and its answer follow them, each by this long.
 */
internal const val BONUS_CHECK_MS = 1_000L

internal class BetScreensData(private val json: Json, private val sports: SportsData) {
    /** getEventsC2: each asked-for event the data set holds (once), with the markets its items ask for. */
    fun events(body: String): String {
        val items = json.decodeFromString(GetEventsC2Request.serializer(), body).requestItems
        val events = items.groupBy { it.eventId }.mapNotNull { (id, asked) ->
            val league = sports.leagues.firstOrNull { league -> league.events.any { it.id == id } } ?: return@mapNotNull null
            val event = sports.event(league, league.events.first { it.id == id })
            val marketIds = asked.filter { it.type == GetEventC2RequestItemType.CURATED_MARKETS }.flatMap { it.marketIds.orEmpty() }.toSet()
            if (marketIds.isEmpty()) event else event.copy(markets = event.markets.filter { it.id in marketIds })
        }
        return json.encodeToString(GetEventsC2Response.serializer(), GetEventsC2Response(GetEventsC2ResponseResults(events)))
    }

    /**
     * The parlay builder's page of a league (null for a league the data set lacks): a tab for each of its events (the event
     * with it), the first selected with its card pack (the event's markets, as its page holds them).
     */
    fun parlayBuilder(leagueId: String): String? {
        val league = sports.leagues.firstOrNull { it.id == leagueId } ?: return null
        val tabs = league.events.mapIndexed { index, event ->
            json.encodeToJsonElement(CardsTabResponse.serializer(), CardsTabResponse(
                title = "${event.away} @ ${event.home}", feedId = "event-${event.id}", isSelected = index == 0, event = sports.event(league, event),
            ))
        }
        val cardPack = sports.cards("cardpack/event-${league.events.first().id}")?.let { json.parseToJsonElement(it) } ?: return null
        return JsonObject(mapOf("pageRenderId" to JsonPrimitive("parlayBuilder/$leagueId"), "tabs" to JsonArray(tabs), "cardPack" to cardPack)).toString()
    }

    /** The bonus bets of an account's ledger: each credit of its bonus fund that no stake from that fund links to yet. */
    fun bonusBets(ledger: List<TransactionItemResponse>): List<AccountBonus> {
        val staked = ledger.filter { it.fundType == BONUS && (it.amount?.toDoubleOrNull() ?: 0.0) < 0 }.mapNotNull { it.linkRef }.toSet()
        return ledger.filter { it.fundType == BONUS && (it.amount?.toDoubleOrNull() ?: 0.0) > 0 && it.id.toString() !in staked }.map {
            AccountBonus(name = "Bonus Bet", accountBonusId = it.id, amount = it.amount!!.toDouble(), betBonusType = "BONUS_BET", optedIn = true)
        }
    }

    /** The streaming socket's bonus eligibility for the betslip's [selections]: each of the [bonusBets] on each straight, up to its amount. */
    @Synchronized
    fun bonusEligibility(bonusBets: List<AccountBonus>, selections: List<String>): String {
        val offers = bonusBets.map { OfferEligibility(it.accountBonusId, isEligible = true, offerType = OfferType.BONUS_BET, maxStake = it.amount) }
        val straights = selections.mapNotNull { it.toLongOrNull() }.map { BetslipBonusEligibility(listOf(it), offers, betslipOfferId = "SINGLE:$it") }
        val message = StreamingSocketBetslipBonusEligibilityResponse(createdAtTimestamp = maxOf(eligibilityTime + 1, System.currentTimeMillis()).also { eligibilityTime = it }, betTypeToBonusEligibility = mapOf("SINGLE" to straights))
        return json.encodeToString(StreamingSocketResponseContainer.serializer(), StreamingSocketResponseContainer(betslipBonusEligibilityMessage = message))
    }

    /** The messages' times, each later than the last (the app keeps only a bonus eligibility newer than the one it holds). */
    private var eligibilityTime = 0L

    private companion object {
        const val BONUS = "BONUS"
    }
}

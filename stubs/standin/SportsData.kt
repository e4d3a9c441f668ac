// Part of the stand-in server (StandInServer.kt): the sports data set it holds (a few leagues, their events, each with a
// money line priced on ATS's odds ladder) and the answers computed from it, in the app's own response classes: ATS's root
// odds ladder (odds/rootLadder) and the content service's discover page (page/discover), card packs (cardpack/{id}: each
// event's chip, which opens its page, with its money line), live count (getLiveCount), the schedule and the games under way
// (page/schedule, page/schedule/live, cardpack/live-{league}), a league's page (page/league/{id}), an event's page (page/event/{id},
// its league as eventPath) and event switcher (page/eventSwitcher/{league}), the search page and its results (page/search?query=,
// cardpack/search-results?query=), the my bets page (page/mybets) and its open and settled bets' card packs
// (cardpack/mybets-open, cardpack/mybets-settled) with an account's bets (an open one's cash-out offer: MyBetsData.kt), and the
// names of what a bet placed on its selections is on.
package standin

import com.welbezo.shared.api.ats.model.bets.BetEntityResponse
import com.welbezo.shared.api.ats.model.bets.BetPartResponse
import com.welbezo.shared.api.ats.model.bets.BetResponse
import com.welbezo.shared.api.ats.model.bets.Competition
import com.welbezo.shared.api.ats.model.odds.PriceAdjustmentDetailsResponse
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsBetIdsResponse
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsBetMetaData
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsMetaData
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.api.contentservice.LiveCountResponse
import com.welbezo.shared.api.ats.model.odds.RootLadderItemResponse
import com.welbezo.shared.api.ats.model.odds.RootLadderResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsPageResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsDataResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsTabResponse
import com.welbezo.shared.api.contentservice.model.cards.EventChipCardResponse
import com.welbezo.shared.api.contentservice.model.cards.EventChipContainerResponse
import com.welbezo.shared.api.contentservice.model.cards.MarketCardResponse
import com.welbezo.shared.api.contentservice.model.cards.MetaDataItemResponse
import com.welbezo.shared.api.contentservice.model.cards.SectionTitleCardResponse
import com.welbezo.shared.api.contentservice.model.cards.StarterPackResponse
import com.welbezo.shared.core.models.EventAtsResponse
import com.welbezo.shared.core.models.MarketAtsResponse
import com.welbezo.shared.core.models.ParticipantAtsResponse
import com.welbezo.shared.core.models.SelectionAtsResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlin.math.abs
import unnamed.EventDetailHeaderResponse
import unnamed.EventDetailHeaderResponseSerializer
import kotlin.math.roundToInt

internal class SportsData(private val json: Json, now: Long = System.currentTimeMillis()) {
    /**
     * An event of a league: [away] at [home], starting at [startsAt], with each side's price to win as decimal odds; the
     * trader moves them, suspends its money line (no bets meanwhile) or takes it off the board (DataSocketData.kt).
     */
    class SportEvent(val id: String, val home: String, val away: String, val startsAt: Long, var homePrice: Double, var awayPrice: Double) {
        var suspended = false
        var shown = true
    }

    class League(val id: String, val name: String, val sport: String, events: List<SportEvent>) {
        /** Its events; the operator may list another (a test's own call). */
        val events = events.toMutableList()
    }

    private val day = 24 * 60 * 60 * 1000L

    val leagues = listOf(
        League("nfl", "NFL", "AMERICAN_FOOTBALL", listOf(
            SportEvent("1001", "Kansas City Chiefs", "Buffalo Bills", now + day, 1.67, 2.25),
            SportEvent("1002", "Philadelphia Eagles", "Dallas Cowboys", now + 2 * day, 1.5, 2.7),
        )),
        League("nba", "NBA", "BASKETBALL", listOf(
            SportEvent("2001", "Boston Celtics", "Los Angeles Lakers", now + day / 2, 1.4, 3.0),
            // Under way: started an hour ago (the Live tab's game).
            SportEvent("2002", "Denver Nuggets", "Golden State Warriors", now - day / 24, 1.8, 2.05),
        )),
    )

    /** The root ladder: every price a selection can have, in decimal odds from 1.01 up to 101, finer where prices are short. */
    val ladder: List<Double> = listOf(1.01 to 0.01, 2.0 to 0.02, 3.0 to 0.05, 4.0 to 0.1, 6.0 to 0.2, 10.0 to 0.5, 20.0 to 1.0, 50.0 to 5.0)
        .zipWithNext { (from, step), (to, _) -> generateSequence(from) { it + step }.takeWhile { it < to - 1e-9 }.toList() }
        .flatten().plus(generateSequence(50.0) { it + 5.0 }.takeWhile { it <= 101.0 }).map { (it * 100).roundToInt() / 100.0 }

    fun rootLadder(): String = json.encodeToString(PriceAdjustmentDetailsResponse.serializer(), PriceAdjustmentDetailsResponse(
        RootLadderResponse(ladder.mapIndexed { index, decimal ->
            RootLadderItemResponse(decimal = "%.2f".format(java.util.Locale.ROOT, decimal), fractional = fractional(decimal), moneyline = moneyline(decimal), rootIndex = index)
        })
    ))

    /**
     * The discover page (a tab for all leagues, then one for each league, the first selected, with its card pack), an
     * event's page (event/{id}), the search page (with the results of its "query", which also come as the card pack search-results), or a card pack
     * ("all", a league's id, event-{id}, or search-results for the [query]'s "query"); null for any other page or card pack.
     */
    fun cards(path: String, query: Map<String, String> = emptyMap()): String? {
        val key = path.substringAfter('/')
        return when {
            path.startsWith("page/") && key == "discover" -> {
                val tabs = listOf(CardsTabResponse(title = "Featured", feedId = "all", isSelected = true)) +
                    leagues.map { CardsTabResponse(title = it.name, feedId = it.id) }
                val page = json.encodeToJsonElement(CardsPageResponse(pageRenderId = "discover", tabs = tabs)).jsonObject
                JsonObject(page + ("cardPack" to cardPack("all", leagues))).toString()
            }
            path.startsWith("page/event/") -> eventPage(key.substringAfter('/'))
            path == "page/schedule" || path == "page/schedule/live" -> schedulePage(live = key.endsWith("/live"))
            // The event switcher of an event's page (its eventPath, the league's id): the league's events' chips.
            path.startsWith("page/eventSwitcher/") -> leagues.firstOrNull { it.id == key.substringAfter('/') }?.let { league ->
                JsonObject(json.encodeToJsonElement(CardsPageResponse(pageRenderId = key, tabs = emptyList())).jsonObject + ("cardPack" to cardPack(league.id, listOf(league)))).toString()
            }
            path.startsWith("page/league/") -> leagues.firstOrNull { it.id == key.substringAfter('/') }?.let { league ->
                // A league's page: its schedule (the tab name the app lists flat), its events' chips.
                val tabs = listOf(CardsTabResponse(title = "Schedule", feedId = league.id, isSelected = true))
                JsonObject(json.encodeToJsonElement(CardsPageResponse(pageRenderId = key, tabs = tabs)).jsonObject + ("cardPack" to cardPack(league.id, listOf(league)))).toString()
            }
            path.startsWith("cardpack/$LIVE") -> cardPack(key, leagues.mapNotNull { inPlay(it) }.filter { LIVE + it.id == key }).toString()
            path == "page/search" -> JsonObject(json.encodeToJsonElement(CardsPageResponse(
                pageRenderId = "search", tabs = emptyList(), metadata = MetaDataItemResponse(searchCardPackId = SEARCH_RESULTS),
            )).jsonObject + ("cardPack" to cardPack(SEARCH_RESULTS, search(query["query"].orEmpty()), chips = false))).toString()
            path == "cardpack/$SEARCH_RESULTS" -> cardPack(SEARCH_RESULTS, search(query["query"].orEmpty()), chips = false).toString()
            path.startsWith("cardpack/event-") -> eventCardPack(key.substringAfter('-'))?.toString()
            path.startsWith("cardpack/") -> (if (key == "all") leagues else leagues.filter { it.id == key }.ifEmpty { null })
                ?.let { cardPack(key, it).toString() }
            else -> null
        }
    }

    /**
     * The schedule (schedule), or the games under way (schedule/live): a tab for each league (with games under way), the first
     * selected with its card pack; without tabs and cards when no league has any.
     */
    private fun schedulePage(live: Boolean): String {
        val shown = if (live) leagues.mapNotNull { inPlay(it) } else leagues
        val prefix = if (live) LIVE else ""
        val tabs = shown.mapIndexed { index, league -> CardsTabResponse(title = league.name, feedId = prefix + league.id, isSelected = index == 0) }
        val page = json.encodeToJsonElement(CardsPageResponse(pageRenderId = if (live) "schedule/live" else "schedule", tabs = tabs)).jsonObject
        return JsonObject(page + ("cardPack" to cardPack(tabs.firstOrNull()?.feedId ?: LIVE, shown.take(1)))).toString()
    }

    /** A league with only its events under way (those that have started), or null when none has. */
    private fun inPlay(league: League): League? = league.events.filter { it.startsAt <= System.currentTimeMillis() }
        .takeIf { it.isNotEmpty() }?.let { League(league.id, league.name, league.sport, it) }

    /**
     * An event's page: its header (the event's chip, under its league's name) and one tab of all its markets, with the
     * event as its starter pack, its league as its path (the event switcher's); null for an event this data set doesn't hold.
     */
    private fun eventPage(id: String): String? {
        val league = leagues.firstOrNull { league -> league.events.any { it.id == id } } ?: return null
        val event = event(league, league.events.first { it.id == id })
        val header = json.encodeToJsonElement(EventDetailHeaderResponseSerializer, EventDetailHeaderResponse(
            type = "SINGLE_EVENT_PAGE", leagueName = league.name, eventChip = EventChipCardResponse(marketCodes = event.keyMarketCodes, data = CardsDataResponse(event)),
        ))
        val tabs = listOf(CardsTabResponse(title = "All", feedId = "event-$id", isSelected = true))
        val page = json.encodeToJsonElement(CardsPageResponse(pageRenderId = "event/$id", tabs = tabs, metadata = MetaDataItemResponse(eventPath = league.id))).jsonObject
        return JsonObject(page + ("header" to header) + ("cardPack" to eventCardPack(id)!!)).toString()
    }

    /** An event's card pack: the box of its key markets, with the event as its starter pack. */
    private fun eventCardPack(id: String): JsonObject? {
        val league = leagues.firstOrNull { league -> league.events.any { it.id == id } } ?: return null
        val event = event(league, league.events.first { it.id == id })
        val cards = listOf(json.encodeToJsonElement(MarketCardResponse(
            order = 0, type = "MARKET_CARD", displayType = "MARKET_BOX", isKeyMarkets = true, eventId = id, marketCodes = event.markets.map { it.type },
            markets = event.markets, renderId = "markets-$id",
        )))
        val events = listOf(typed(json.encodeToJsonElement(StarterPackResponse.EventStarterPackResponse(event)), "EVENT"))
        return JsonObject(mapOf("id" to JsonPrimitive("event-$id"), "cards" to JsonArray(cards), "starterPack" to JsonArray(events)))
    }

    /**
     * What a search finds: each league whose name holds the text (ignoring case), with all its events, and each other
     * league with those of its events where a team's name or abbreviation holds it. A text under 3 letters finds nothing.
     */
    private fun search(text: String): List<League> = if (text.trim().length < 3) emptyList() else leagues.mapNotNull { league ->
        val found = text.trim()
        if (league.name.contains(found, ignoreCase = true)) return@mapNotNull league
        league.events.filter { event -> listOf(event.home, event.away).any { it.contains(found, ignoreCase = true) || abbreviation(it).equals(found, ignoreCase = true) } }
            .takeIf { it.isNotEmpty() }?.let { League(league.id, league.name, league.sport, it) }
    }

    /** The events under way: those that have started. */
    fun liveCount(): String = json.encodeToString(LiveCountResponse.serializer(),
        LiveCountResponse(leagues.sumOf { league -> league.events.count { it.startsAt <= System.currentTimeMillis() } }))

    /**
     * The my bets page: its open and settled bets' tabs, the open one selected with its card pack of [bets] (an account's,
     * none for a visitor without a session).
     */
    fun myBetsPage(bets: List<BetResponse>): String {
        val tabs = listOf(CardsTabResponse(title = "Open", feedId = MY_BETS_OPEN, isSelected = true), CardsTabResponse(title = "Settled", feedId = MY_BETS_SETTLED))
        val page = json.encodeToJsonElement(CardsPageResponse(pageRenderId = "mybets", tabs = tabs)).jsonObject
        return JsonObject(page + ("cardPack" to myBetsFeed(MY_BETS_OPEN, bets)!!)).toString()
    }

    /** A my bets tab's card pack: a card for each of [bets] open (or, for the settled tab, settled), newest first; null for no such tab. */
    fun myBetsFeed(id: String, bets: List<BetResponse>): JsonObject? {
        val open = when (id) { MY_BETS_OPEN -> true; MY_BETS_SETTLED -> false; else -> return null }
        val cards = bets.filter { (it.displayStatus == "OPEN") == open }.sortedByDescending { it.betTime }.map { myBetsCard(it) }
        return JsonObject(mapOf("id" to JsonPrimitive(id), "cards" to JsonArray(cards)))
    }

    /**
     * A bet's my bets card: a straight bet is titled by its selection, under its market and its event's league, name and
     * start; a parlay by its number of legs, each leg so described. Its wager and payout (potential while open, else paid) as money, its odds as the ladder
     * shows them. The bet type and status (and each leg's status) are written here: their serializers only read.
     */
    private fun myBetsCard(bet: BetResponse): JsonObject {
        val parts = bet.parts.betPart
        val now = System.currentTimeMillis()
        fun metaData(part: BetPartResponse) = json.encodeToJsonElement(MyBetsMetaData(
            league = part.competition?.name, event = part.event.name, eventId = part.event.id.toString(),
            selectionId = part.selection.id.toString(), time = part.eventTime,
        ))
        val header = buildJsonObject {
            put("betType", if (parts.size == 1) "STRAIGHT" else "PARLAY")
            put("betStatus", bet.displayStatus)
            put("title", if (parts.size == 1) parts.single().selection.name else "${parts.size} Leg Parlay")
            put("oddsData", json.encodeToJsonElement(odds(bet.totalPrice)))
            if (parts.size == 1) put("subtitle", parts.single().market.name)
            if (parts.size == 1) put("metaData", metaData(parts.single()))
            put("isLive", parts.any { it.eventTime <= now })
            put("wager", money(bet.stake.amount))
            put("payout", money(if (bet.displayStatus == "OPEN") bet.potentialTotalPayout else bet.payout ?: 0.0))
            put("isW2gEvent", false)
        }
        val legs = parts.takeIf { it.size > 1 }?.map { part ->
            buildJsonObject {
                put("title", part.selection.name)
                put("subtitle", part.market.name)
                put("metaData", metaData(part))
                put("betStatus", part.resultType)
                put("oddsData", json.encodeToJsonElement(odds(part.odds.decimal)))
            }
        }
        val ids = parts.map { MyBetsBetIdsResponse(
            eventId = it.event.id.toString(), marketId = it.market.id.toString(), marketCode = it.market.code.orEmpty(),
            selectionId = it.selection.id.toString(), isLive = it.eventTime <= now, isResulted = it.resultType != "NOT_SET",
        ) }
        return JsonObject(mapOf(
            "type" to JsonPrimitive("MY_BETS_CARD"), "renderId" to JsonPrimitive("bet-${bet.id}"), "data" to myBetsCardData(bet),
            "betsId" to json.encodeToJsonElement(ids), "header" to header,
            "betMetaData" to json.encodeToJsonElement(MyBetsBetMetaData(betId = bet.id, placementTime = bet.betTime)),
        ) + listOfNotNull(legs?.let { "parlayLegs" to JsonArray(it) }))
    }

    /**
     * A placed bet's part as ATS reports it: what its selection is on (the selection, its market, event, sport and league,
     * by id and name) and when its event starts, for a selection of this data set; any other part as it is.
     */
    fun describe(part: BetPartResponse): BetPartResponse {
        val (league, event, index) = leagues.firstNotNullOfOrNull { league ->
            league.events.firstNotNullOfOrNull { event -> moneyLine(event).selection.indexOfFirst { it.id == part.selection.id.toString() }.takeIf { it >= 0 }?.let { Triple(league, event, it) } }
        } ?: return part
        val market = moneyLine(event)
        return part.copy(
            selection = BetEntityResponse(part.selection.id, market.selection[index].name), event = BetEntityResponse(event.id.toLong(), "${event.away} @ ${event.home}"),
            sport = BetEntityResponse(leagues.map { it.sport }.distinct().indexOf(league.sport) + 1L, league.sport),
            market = BetEntityResponse(market.id.toLong(), market.name, code = market.type), eventTime = event.startsAt, competition = Competition(league.name),
            eventIsInplay = event.startsAt <= System.currentTimeMillis(),
        )
    }

    /** Decimal odds as the app shows them: moneyline, fractional and decimal. */
    private fun odds(decimal: Double) = OddsData(decimal, fractional(decimal), moneyline(decimal), decimalDisplay = "%.2f".format(java.util.Locale.ROOT, decimal))

    private fun money(amount: Double) = "$" + "%,.2f".format(java.util.Locale.US, amount)

    /**
     * A card pack: each league's title card and, for each of its events, the event's chip (a tap opens its page) holding its
     * money line card, or (search results) the money line card alone; the events as its starter pack. In a chip the card
     * names its markets by code only: they come with the chip's event.
     */
    private fun cardPack(id: String, leagues: List<League>, chips: Boolean = true): JsonObject {
        val cards = leagues.flatMap { league ->
            listOf(typed(json.encodeToJsonElement(SectionTitleCardResponse(title = league.name, renderId = "title-${league.id}")), "SECTION_TITLE")) +
                league.events.mapIndexed { order, event ->
                    val card = MarketCardResponse(
                        order = order, type = "MARKET_CARD", displayType = "MARKET_BOX", eventId = event.id, marketCodes = listOf(MONEYLINE),
                        markets = listOf(moneyLine(event)).takeUnless { chips }, renderId = "market-${event.id}",
                    )
                    json.encodeToJsonElement(if (!chips) card else EventChipContainerResponse(
                        type = "EVENT_CHIP_CONTAINER", data = CardsDataResponse(event(league, event)), cards = listOf(card), renderId = "chip-${event.id}",
                    ))
                }
        }
        val events = leagues.flatMap { league -> league.events.map { typed(json.encodeToJsonElement(StarterPackResponse.EventStarterPackResponse(event(league, it))), "EVENT") } }
        return JsonObject(mapOf("id" to JsonPrimitive(id), "cards" to JsonArray(cards), "starterPack" to JsonArray(events)))
    }

    fun event(league: League, event: SportEvent) = EventAtsResponse(
        id = event.id, eventTime = event.startsAt.toDouble(), fullPath = "${league.sport}/${league.name}/${event.away} @ ${event.home}",
        markets = listOf(moneyLine(event)), name = "${event.away} @ ${event.home}", sport = league.sport, state = "ACTIVE",
        inplay = event.startsAt <= System.currentTimeMillis(),
        keyMarketCodes = listOf(MONEYLINE), compName = league.name, compId = league.id, isAwayAtHome = true,
        // The home team comes first: the app takes the first participant as home and team A, the last as away and team B.
        // Each goes by its nickname, or its city's abbreviation, where space is short.
        participants = listOf(event.home, event.away).mapIndexed { index, team -> ParticipantAtsResponse(
            "${event.id}-$index", team, "TEAM", abbreviation = abbreviation(team), shortName = team.substringAfterLast(' '),
            veryShortName = team.substringAfterLast(' '), position = index,
        ) },
    )

    /**
     * The money line: one selection a side (A the home team's, B the away team's), at the ladder's price nearest to that side's.
     * Its id is the event's with 1 appended, each selection's the market's with its index appended (ATS's ids are numbers).
     */
    fun moneyLine(event: SportEvent) = MarketAtsResponse(
        id = "${event.id}1", name = "Moneyline", period = "FT", type = MONEYLINE, state = if (event.suspended) "SUSPENDED" else "OPEN",
        displayed = event.shown, displayOrder = 0,
        selection = listOf(event.home to event.homePrice, event.away to event.awayPrice).mapIndexed { index, (team, price) ->
            SelectionAtsResponse(id = "${event.id}1$index", name = team, rootIdx = ladder.indices.minBy { abs(ladder[it] - price) },
                state = if (event.suspended) "SUSPENDED" else "ACTIVE", displayed = event.shown, type = if (index == 0) "A" else "B", displayOrder = index)
        },
    )

    /** The card serializers pick a card's class by its "type", which the classes without such a field don't write. */
    private fun typed(element: JsonElement, type: String) = JsonObject(element.jsonObject + ("type" to JsonPrimitive(type)))

    /** A city of several words by their initials (Kansas City: KC), else by its first three letters (Buffalo: BUF). */
    private fun abbreviation(team: String): String = team.substringBeforeLast(' ').split(' ')
        .let { words -> if (words.size > 1) words.joinToString("") { it.take(1) } else words.single().take(3) }.uppercase()

    private fun moneyline(decimal: Double): String =
        if (decimal >= 2.0) "+${((decimal - 1) * 100).roundToInt()}" else "-${(100 / (decimal - 1)).roundToInt()}"

    private fun fractional(decimal: Double): String {
        val numerator = ((decimal - 1) * 100).roundToInt()
        val gcd = generateSequence(numerator to 100) { (a, b) -> b to a % b }.first { it.second == 0 }.first
        return "${numerator / gcd}/${100 / gcd}"
    }

    private companion object {
        const val MONEYLINE = "ml"
        const val LIVE = "live-"
        const val MY_BETS_OPEN = "mybets-open"
        const val SEARCH_RESULTS = "search-results"
        const val MY_BETS_SETTLED = "mybets-settled"
    }
}

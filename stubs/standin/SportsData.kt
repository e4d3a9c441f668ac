// Part of the stand-in server (StandInServer.kt): the sports data set it holds (a few leagues, their events, each with a
// money line priced on ATS's odds ladder) and the answers computed from it, in the app's own response classes: ATS's root
// odds ladder (odds/rootLadder) and the content service's discover page (page/discover), card packs (cardpack/{id}), live
// count (getLiveCount) and a visitor's my bets page (page/mybets).
package standin

import com.welbezo.shared.api.ats.model.odds.PriceAdjustmentDetailsResponse
import com.welbezo.shared.api.contentservice.LiveCountResponse
import com.welbezo.shared.api.ats.model.odds.RootLadderItemResponse
import com.welbezo.shared.api.ats.model.odds.RootLadderResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsPageResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsTabResponse
import com.welbezo.shared.api.contentservice.model.cards.MarketCardResponse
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
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlin.math.abs
import kotlin.math.roundToInt

internal class SportsData(private val json: Json, now: Long = System.currentTimeMillis()) {
    /** An event of a league: [away] at [home], starting at [startsAt], with each side's price to win as decimal odds. */
    class SportEvent(val id: String, val home: String, val away: String, val startsAt: Long, val homePrice: Double, val awayPrice: Double)

    class League(val id: String, val name: String, val sport: String, val events: List<SportEvent>)

    private val day = 24 * 60 * 60 * 1000L

    val leagues = listOf(
        League("nfl", "NFL", "AMERICAN_FOOTBALL", listOf(
            SportEvent("1001", "Kansas City Chiefs", "Buffalo Bills", now + day, 1.67, 2.25),
            SportEvent("1002", "Philadelphia Eagles", "Dallas Cowboys", now + 2 * day, 1.5, 2.7),
        )),
        League("nba", "NBA", "BASKETBALL", listOf(
            SportEvent("2001", "Boston Celtics", "Los Angeles Lakers", now + day / 2, 1.4, 3.0),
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
     * The discover page (a tab for all leagues, then one for each league, the first selected, with its card pack) or a
     * tab's card pack ("all" or a league's id); null for any other page or card pack.
     */
    fun cards(path: String): String? {
        val key = path.substringAfter('/')
        return when {
            path.startsWith("page/") && key == "discover" -> {
                val tabs = listOf(CardsTabResponse(title = "Featured", feedId = "all", isSelected = true)) +
                    leagues.map { CardsTabResponse(title = it.name, feedId = it.id) }
                val page = json.encodeToJsonElement(CardsPageResponse(pageRenderId = "discover", tabs = tabs)).jsonObject
                JsonObject(page + ("cardPack" to cardPack("all", leagues))).toString()
            }
            path.startsWith("cardpack/") -> (if (key == "all") leagues else leagues.filter { it.id == key }.ifEmpty { null })
                ?.let { cardPack(key, it).toString() }
            else -> null
        }
    }

    /** The events under way: those that have started. */
    fun liveCount(): String = json.encodeToString(LiveCountResponse.serializer(),
        LiveCountResponse(leagues.sumOf { league -> league.events.count { it.startsAt <= System.currentTimeMillis() } }))

    /** The my bets page of a visitor without a session: its open and settled bets' tabs, with no bets in them. */
    fun visitorMyBetsPage(): String {
        val tabs = listOf(CardsTabResponse(title = "Open", feedId = "mybets-open", isSelected = true), CardsTabResponse(title = "Settled", feedId = "mybets-settled"))
        val page = json.encodeToJsonElement(CardsPageResponse(pageRenderId = "mybets", tabs = tabs)).jsonObject
        return JsonObject(page + ("cardPack" to JsonObject(mapOf("id" to JsonPrimitive("mybets-open"), "cards" to JsonArray(emptyList()))))).toString()
    }

    /** A card pack: each league's title card and a money line card for each of its events, with the events as its starter pack. */
    private fun cardPack(id: String, leagues: List<League>): JsonObject {
        val cards = leagues.flatMap { league ->
            listOf(typed(json.encodeToJsonElement(SectionTitleCardResponse(title = league.name, renderId = "title-${league.id}")), "SECTION_TITLE")) +
                league.events.mapIndexed { order, event ->
                    json.encodeToJsonElement(MarketCardResponse(
                        order = order, type = "MARKET_CARD", displayType = "MARKET_BOX", eventId = event.id, marketCodes = listOf(MONEYLINE),
                        markets = listOf(moneyLine(event)), renderId = "market-${event.id}",
                    ))
                }
        }
        val events = leagues.flatMap { league -> league.events.map { typed(json.encodeToJsonElement(StarterPackResponse.EventStarterPackResponse(event(league, it))), "EVENT") } }
        return JsonObject(mapOf("id" to JsonPrimitive(id), "cards" to JsonArray(cards), "starterPack" to JsonArray(events)))
    }

    private fun event(league: League, event: SportEvent) = EventAtsResponse(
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

    /** The money line: one selection a side (A the home team's, B the away team's), at the ladder's price nearest to that side's. */
    private fun moneyLine(event: SportEvent) = MarketAtsResponse(
        id = "${event.id}-ml", name = "Moneyline", period = "FT", type = MONEYLINE, state = "OPEN", displayed = true, displayOrder = 0,
        selection = listOf(event.home to event.homePrice, event.away to event.awayPrice).mapIndexed { index, (team, price) ->
            SelectionAtsResponse(id = "${event.id}-ml-$index", name = team, rootIdx = ladder.indices.minBy { abs(ladder[it] - price) },
                state = "ACTIVE", type = if (index == 0) "A" else "B", displayOrder = index)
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
    }
}

// Part of the stand-in server (StandInServer.kt): the players of the sports data set's teams (SportsData.kt), a few a team,
// each with his position and season figures, and the content service's answers built from them: a player's page
// (page/player/{id}: its entity header with his season figures, and one tab of his team's games as their chips,
// cardpack/player-{id}), a card for each player of an event's two teams on that event's card pack (a tap opens his page:
// the card's deeplink action playerPage/{id}), and an event's stats (page/stats/{eventId}: each team's chance to win from its
// price, and each team's players' season figures, as tables; the table card's refresh, cardpack/stats-{eventId}).
package standin

import com.welbezo.shared.api.contentservice.model.cards.CardUpdateTokenResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsPageResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsTabResponse
import com.welbezo.shared.api.contentservice.model.cards.GenericCardResponse
import com.welbezo.shared.api.contentservice.model.cards.TableCardResponse
import com.welbezo.shared.api.contentservice.model.cards.TableCellAlignmentResponse
import com.welbezo.shared.api.contentservice.model.cards.TableCellResponse
import com.welbezo.shared.api.contentservice.model.cards.TableCellTextResponse
import com.welbezo.shared.api.contentservice.model.cards.TableItemResponse
import com.welbezo.shared.api.contentservice.model.cards.TableRowResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlin.math.roundToInt

internal class PlayerData(private val json: Json, private val sports: SportsData) {
    /** A player of [team], at [position], with his season's figures (name to value), in the order they are shown. */
    class Player(val id: String, val name: String, val position: String, val team: String, val season: List<Pair<String, String>>)

    val players = listOf(
        Player("9101", "Jordan Avery", "QB", "Buffalo Bills", listOf("Pass Yds" to "3,412", "Pass TD" to "27", "INT" to "8")),
        Player("9102", "Marcus Bell", "RB", "Buffalo Bills", listOf("Rush Yds" to "1,046", "Rush TD" to "11", "Rec" to "32")),
        Player("9201", "Cole Harper", "QB", "Kansas City Chiefs", listOf("Pass Yds" to "3,958", "Pass TD" to "30", "INT" to "10")),
        Player("9202", "Devin Moss", "WR", "Kansas City Chiefs", listOf("Rec Yds" to "1,130", "Rec TD" to "9", "Rec" to "84")),
        Player("9301", "Luke Santos", "QB", "Dallas Cowboys", listOf("Pass Yds" to "3,287", "Pass TD" to "22", "INT" to "12")),
        Player("9401", "Tyler Quinn", "QB", "Philadelphia Eagles", listOf("Pass Yds" to "3,605", "Pass TD" to "25", "INT" to "7")),
        Player("9501", "Andre Knox", "F", "Boston Celtics", listOf("PTS" to "26.4", "REB" to "8.2", "AST" to "4.6")),
        Player("9601", "Ray Whitfield", "F", "Los Angeles Lakers", listOf("PTS" to "24.8", "REB" to "7.5", "AST" to "8.1")),
    )

    /** A player's page (page/player/{id}) or his games' card pack (cardpack/player-{id}); null for any other path or player. */
    fun cards(path: String): String? {
        val key = path.substringAfter('/')
        val player = players.firstOrNull { key == "player/${it.id}" || key == "player-${it.id}" } ?: return null
        if (path.startsWith("cardpack/")) return games(player).toString()
        val header = buildJsonObject {
            put("type", "ENTITY_HEADER")
            put("metadata", "${player.position} • ${player.team}")
            put("name", player.name)
            put("teamLogo", JsonArray(emptyList()))
            put("playerHeadshot", null as String?)
            put("entityId", player.id)
            put("entityStats", buildJsonObject {
                put("title", "Season")
                put("items", buildJsonArray { player.season.forEach { (title, value) -> add(buildJsonObject { put("title", title); put("value", value) }) } })
            })
        }
        val tabs = listOf(CardsTabResponse(title = "Games", feedId = "player-${player.id}", isSelected = true))
        val page = json.encodeToJsonElement(CardsPageResponse(pageRenderId = "player/${player.id}", tabs = tabs)).jsonObject
        return JsonObject(page + ("header" to header) + ("cardPack" to games(player))).toString()
    }

    /** A player's games: his league's card pack with only his team's events' chips (and the league's title) kept. */
    private fun games(player: Player): JsonObject {
        val league = sports.leagues.first { league -> league.events.any { player.team in listOf(it.home, it.away) } }
        val ids = league.events.filter { player.team in listOf(it.home, it.away) }.map { it.id }
        val pack = Json.parseToJsonElement(sports.cards("cardpack/${league.id}")!!).jsonObject
        val cards = pack["cards"]!!.jsonArray.filter { card ->
            val renderId = card.jsonObject["renderId"]?.jsonPrimitive?.content.orEmpty()
            renderId.startsWith("title-") || ids.any { renderId == "chip-$it" }
        }
        return JsonObject(pack + ("id" to JsonPrimitive("player-${player.id}")) + ("cards" to JsonArray(cards)))
    }

    /**
     * An event's card pack (cardpack/event-{id}, also inside its page) with a card for each player of its two teams after its
     * cards: his name and position, a link to his page. Any other answer as it is.
     */
    fun withPlayerCards(path: String, answer: String): String {
        val id = path.substringAfterLast("event-", "").ifEmpty { path.removePrefix("page/event/").takeIf { path.startsWith("page/event/") } } ?: return answer
        val event = sports.leagues.flatMap { it.events }.firstOrNull { it.id == id } ?: return answer
        val cards = players.filter { it.team == event.away || it.team == event.home }.mapIndexed { index, player ->
            json.encodeToJsonElement(GenericCardResponse(
                title = player.name, description = "${player.position} • ${player.team}", ctaLabel = "Player page", action = "playerPage/${player.id}",
                linkType = "deeplink", icon = null, cardSize = "SMALL", ctaType = "CTA_LINK", renderId = "player-card-${player.id}-$index",
            )).jsonObject.let { JsonObject(it + ("type" to JsonPrimitive("GENERIC_CONTENT"))) }
        }
        if (cards.isEmpty()) return answer
        val root = Json.parseToJsonElement(answer).jsonObject
        fun withCards(pack: JsonObject) = JsonObject(pack + ("cards" to JsonArray(pack["cards"]!!.jsonArray + cards)))
        return (if (path.startsWith("page/")) JsonObject(root + ("cardPack" to withCards(root["cardPack"]!!.jsonObject))) else withCards(root)).toString()
    }

    /**
     * An event's stats (page/stats/{eventId}): a table of each team's chance to win (its price's implied chance, the two
     * scaled to 100%), and a table of each team's players with their season figures; null for an event the data set lacks.
     * The page's card names its refresh (cardpack/stats-{eventId}, in 5 s): the card as it is then, which names a further
     * refresh only for a game under way.
     */
    fun stats(path: String): String? {
        if (!path.startsWith("page/stats/") && !path.startsWith("cardpack/stats-")) return null
        val id = path.removePrefix("page/stats/").removePrefix("cardpack/stats-")
        val league = sports.leagues.firstOrNull { league -> league.events.any { it.id == id } } ?: return null
        val event = league.events.first { it.id == id }
        val live = event.startsAt <= System.currentTimeMillis()
        fun cell(text: String, alignment: TableCellAlignmentResponse = TableCellAlignmentResponse.LEFT) =
            TableCellResponse(title = TableCellTextResponse(text, "#FFFFFF", alignment))
        fun row(cells: List<String>, header: Boolean = false) =
            TableRowResponse(isHeaderRow = header, cells = cells.mapIndexed { i, text -> cell(text, if (i == 0) TableCellAlignmentResponse.LEFT else TableCellAlignmentResponse.RIGHT) })
        val chances = listOf(event.away to 1 / event.awayPrice, event.home to 1 / event.homePrice).let { sides ->
            sides.map { (team, chance) -> listOf(team, "${(100 * chance / sides.sumOf { it.second }).roundToInt()}%") }
        }
        val tables = listOf(TableItemResponse(title = "Chance to win", rows = listOf(row(listOf("Team", "Chance"), header = true)) + chances.map { row(it) })) +
            listOf(event.away, event.home).mapNotNull { team ->
                val roster = players.filter { it.team == team }.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                TableItemResponse(title = team, rows = roster.map { player -> row(listOf("${player.name} (${player.position})") + player.season.map { "${it.first} ${it.second}" }) })
            }
        val refresh = CardUpdateTokenResponse(token = "stats-${event.id}", durationMs = "5000").takeIf { path.startsWith("page/") || live }
        val card = JsonObject(json.encodeToJsonElement(TableCardResponse(tables = tables, updateToken = refresh, renderId = "stats-${event.id}")).jsonObject + ("type" to JsonPrimitive("TABLE_CARD")))
        val header = buildJsonObject { put("type", "STATS_PAGE"); put("title", "${event.away} @ ${event.home}"); put("isLive", live) }
        val page = json.encodeToJsonElement(CardsPageResponse(pageRenderId = "stats/${event.id}", tabs = emptyList())).jsonObject
        val pack = JsonObject(mapOf("id" to JsonPrimitive("stats-${event.id}"), "cards" to JsonArray(listOf(card)), "starterPack" to JsonArray(emptyList())))
        if (path.startsWith("cardpack/")) return pack.toString()
        return JsonObject(page + ("header" to header) + ("cardPack" to pack)).toString()
    }
}

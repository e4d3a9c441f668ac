// Part of the stand-in server (StandInServer.kt): the casino's data set (a few games, each of one aggregator, category
// and the states it is offered in) and the answers computed from it, in the app's own response classes: the games
// manager's game list (games-manager/v1/rgs/games, by jurisdiction and status), the CMS layouts of the lobby and its
// category routes (cms/searchLayout: a search bar and a shelf of games for each category), the content service's casino
// search page (casino/page/casino-search: a shelf of the games whose names hold the query) and the aggregators' game
// launch ({aggregator}/launch/start: the URL the game's web view opens, for a session's account).
package standin

import com.welbezo.shared.api.contentservice.model.cards.CardsPageResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsTabResponse
import com.welbezo.shared.api.contentservice.model.cards.CasinoCmsWidgetCardResponse
import com.welbezo.shared.casino.data.model.CasinoCmsLayoutResponse
import com.welbezo.shared.casino.data.model.CasinoLayoutAttributes
import com.welbezo.shared.casino.data.model.CasinoLayoutColumn
import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.data.model.CasinoLayoutItem
import com.welbezo.shared.casino.data.model.CasinoLayoutModule
import com.welbezo.shared.casino.data.model.CasinoLayoutRow
import com.welbezo.shared.casino.data.model.CasinoLayoutSettings
import com.welbezo.shared.casino.data.model.GameLaunchApiResponse
import com.welbezo.shared.casino.data.model.RgsGame
import com.welbezo.shared.casino.data.model.RgsGameListResponse
import com.welbezo.shared.casino.data.model.RgsGamesContainer
import com.welbezo.shared.models.domain.casino.ContainerTypeDomainData
import com.welbezo.shared.models.domain.casino.TileTypeDomainData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import java.util.UUID

internal class CasinoData(private val json: Json) {
    /**
     * A game: its games manager id, its game id with the aggregator that runs it, its name, its lobby category, the states
     * it is offered in (none: every state) and whether it is live (else announced, not yet playable).
     */
    class Game(val id: Int, val gameId: String, val aggregator: String, val name: String, val category: String, val states: Set<String> = emptySet(), val live: Boolean = true)

    val games = listOf(
        Game(1, "sb-gold-rush", "evonet", "Buffalo Gold Rush", SLOTS),
        Game(2, "sb-lucky-sevens", "evonet", "Lucky Sevens", SLOTS),
        Game(3, "sb-jersey-jackpot", "evonet", "Jersey Jackpot", SLOTS, states = setOf("NJ")),
        Game(4, "sb-blackjack", "tablehouse", "Classic Blackjack", TABLE_GAMES),
        Game(5, "sb-roulette", "tablehouse", "European Roulette", TABLE_GAMES),
        Game(6, "sb-baccarat", "tablehouse", "Baccarat Royale", TABLE_GAMES, live = false),
    )

    /** The launches handed out: the game each launch token opens, for the account that asked. */
    val launches = linkedMapOf<String, Pair<Game, Int>>()

    /**
     * The games manager's list, each aggregator's games together: those offered in [jurisdiction] (every game when it is
     * empty or not asked), only the live ones when [status] is LIVE.
     */
    fun gameList(jurisdiction: String?, status: String?): String {
        val offered = games.filter { game ->
            (jurisdiction.isNullOrEmpty() || game.states.isEmpty() || jurisdiction in game.states) && (status != LIVE || game.live)
        }
        return json.encodeToString(RgsGameListResponse.serializer(), RgsGameListResponse(
            offered.groupBy { it.aggregator }.map { (aggregator, games) -> RgsGamesContainer(aggregator, games.map { rgsGame(it, jurisdiction) }) }
        ))
    }

    /**
     * The CMS layout of a route: the lobby ("casino") has a search bar and a shelf of each category's games; a category's
     * route its own shelf alone; null for any other route. The layout names games, whichever are offered where.
     */
    fun layout(route: String?): String? {
        val categories = games.map { it.category }.distinct()
        val modules = when (route) {
            LOBBY -> listOf(module(SEARCH_WIDGET, emptyList())) + categories.map { shelf(it, games.filter { game -> game.category == it }) }
            in categories.map { routeOf(it) } -> categories.filter { routeOf(it) == route }.map { shelf(it, games.filter { game -> game.category == it }) }
            else -> return null
        }
        return json.encodeToString(CasinoCmsLayoutResponse.serializer(), layoutOf(modules))
    }

    /**
     * The content service's casino search page: a shelf of the games whose names hold [query] (any case), or no cards
     * when the query is shorter than three letters or no game's name holds it.
     */
    fun searchPage(query: String?): String {
        val found = query?.trim()?.takeIf { it.length >= 3 }?.let { q -> games.filter { it.name.contains(q, ignoreCase = true) } }.orEmpty()
        val cards = found.takeIf { it.isNotEmpty() }?.let {
            val card = CasinoCmsWidgetCardResponse(order = 0, namespace = "casino", data = layoutOf(listOf(shelf("Results", it))), renderId = "casino-search-results")
            listOf(JsonObject(json.encodeToJsonElement(card).jsonObject + ("type" to JsonPrimitive("CASINO_CMS_WIDGET"))))
        }.orEmpty()
        val page = json.encodeToJsonElement(CardsPageResponse(pageRenderId = "casino-search", tabs = listOf(CardsTabResponse(title = "Search", feedId = "casino-search", isSelected = true)))).jsonObject
        return JsonObject(page + ("cardPack" to JsonObject(mapOf("id" to JsonPrimitive("casino-search"), "cards" to JsonArray(cards))))).toString()
    }

    /**
     * A game's launch by its aggregator: the URL of the game's web view, with a token of this launch, for a live game of
     * that aggregator; null for any other game.
     */
    fun launch(aggregator: String, gameId: String?, accountId: Int, baseUrl: String): String? {
        val game = games.firstOrNull { it.aggregator == aggregator && it.gameId == gameId && it.live } ?: return null
        val token = UUID.randomUUID().toString().also { launches[it] = game to accountId }
        return json.encodeToString(GameLaunchApiResponse.Web.serializer(), GameLaunchApiResponse.Web("$baseUrl/play/$aggregator/${game.gameId}?token=$token"))
    }

    private fun rgsGame(game: Game, jurisdiction: String?) = RgsGame(
        id = game.id, rgsGameId = game.gameId, rgsGameCode = game.gameId.uppercase(), category = game.category, aggregator = game.aggregator,
        provider = game.aggregator, names = mapOf("en" to game.name), jurisdictionId = 1, jurisdictionCode = jurisdiction.orEmpty(),
        minBet = 0.1f, maxBet = 500f, rtp = 96.5f, status = if (game.live) LIVE else "COMING_SOON", supportJackpots = false,
        supportFreeSpins = false, bonusEnabled = true, contributionRate = 1f, fancashEarningRate = 0.01f, playThroughRate = 1f,
        shouldUseRemoteURL = true,
    )

    /** A casino widget: a shelf titled [title] of [games], listed by game id in its options. */
    private fun shelf(title: String, games: List<Game>) = module(CASINO_WIDGET, listOf(
        CasinoLayoutAttributes("title", title),
        CasinoLayoutAttributes("trayType", ContainerTypeDomainData.HORIZONTAL_SCROLL.name),
        CasinoLayoutAttributes("gameTileType", TileTypeDomainData.MEDIUM.name),
        CasinoLayoutAttributes("options", """{"gameIds":"${games.joinToString(",") { it.gameId }}"}"""),
    ))

    private fun module(component: String, attributes: List<CasinoLayoutAttributes>) =
        CasinoLayoutModule(CasinoLayoutData(attributes), listOf(CasinoLayoutSettings(component, "casino")))

    /** One layout of one column, a row for each module. */
    private fun layoutOf(modules: List<CasinoLayoutModule>) =
        CasinoCmsLayoutResponse(listOf(CasinoLayoutItem(listOf(CasinoLayoutColumn(modules.map { CasinoLayoutRow(listOf(it)) })))))

    private fun routeOf(category: String) = category.lowercase().replace(' ', '-')

    private companion object {
        const val LOBBY = "casino"
        const val SLOTS = "Slots"
        const val TABLE_GAMES = "Table Games"
        const val LIVE = "LIVE"
        const val SEARCH_WIDGET = "search/SearchWidget"
        const val CASINO_WIDGET = "casino/CasinoWidget"
    }
}

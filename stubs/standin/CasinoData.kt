// Part of the stand-in server (StandInServer.kt): the casino's data set (a few games, each of one aggregator, category
// and the states it is offered in) and the answers computed from it, in the app's own response classes: the games
// manager's game list (games-manager/v1/rgs/games, by jurisdiction and status), the CMS layouts of the lobby and its
// category routes (cms/searchLayout: a search bar and a shelf of games for each category), the content service's casino
// search page (casino/page/casino-search: a shelf of the games whose names hold the query) and the aggregators' game
// launch ({aggregator}/launch/start: the URL the game's web view opens, for a session's account), and the operator's
// free-to-play wheel spin (f2p/v1/games/...: an account's eligibility, once a day, its spins, drawn by the prizes' weights,
// their claims and its scoreboard), and the rounds the accounts play (settled on their ledger as the casino's SETTLEMENT)
// with each round's history by its aggregator ({aggregator}/history?gameid&playerid&roundid), and the progressive
// jackpots of the games that have one (jackpots/v1/jackpot-values: each its seed and a share of every stake played on it).
package standin

import com.welbezo.shared.api.ats.model.transactions.TransactionItemResponse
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
import com.welbezo.shared.casino.data.model.FinalizeGameResponse
import com.welbezo.shared.casino.data.model.GameLaunchApiResponse
import com.welbezo.shared.casino.data.model.GetPlayEligibilityResponse
import com.welbezo.shared.casino.data.model.GetScoreboardResponse
import com.welbezo.shared.casino.data.model.InitializeGameResponse
import com.welbezo.shared.casino.data.model.InitializeGameResponse.Prize
import com.welbezo.shared.casino.data.model.IcpJackpotsResponse
import com.welbezo.shared.casino.data.model.Jackpot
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
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import java.util.UUID
import kotlin.random.Random

internal class CasinoData(private val json: Json) {
    /**
     * A game: its games manager id, its game id with the aggregator that runs it, its name, its lobby category, the states
     * it is offered in (none: every state), whether it is live (else announced, not yet playable), its provider and, for a
     * game with a progressive jackpot, the jackpot's seed (what it holds before any stake).
     */
    class Game(
        val id: Int, val gameId: String, val aggregator: String, val name: String, val category: String, val states: Set<String> = emptySet(),
        val live: Boolean = true, val provider: String = aggregator, val jackpotSeed: Double? = null,
    )

    val games = listOf(
        Game(1, "sb-gold-rush", "evonet", "Buffalo Gold Rush", SLOTS),
        Game(2, "sb-lucky-sevens", "evonet", "Lucky Sevens", SLOTS),
        Game(3, "sb-jersey-jackpot", "evonet", "Jersey Jackpot", SLOTS, states = setOf("NJ"), jackpotSeed = 250_000.0),
        Game(4, "sb-blackjack", "ogs", "Classic Blackjack", TABLE_GAMES),
        Game(5, "sb-roulette", "ogs", "European Roulette", TABLE_GAMES),
        Game(6, "sb-baccarat", "ogs", "Baccarat Royale", TABLE_GAMES, live = false),
        // The operator's own free-to-play wheel spin (a native game of its FBG aggregator), offered in New Jersey.
        Game(7, "fbgf2p01", "fbg", "Spin to Win", SLOTS, states = setOf("NJ"), provider = F2P),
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
     * The CMS layout of a route: the lobby ("casino") has a search bar, the account's recently played games (a tray the app
     * fills from its own record of the games it launched) and a shelf of each category's games; a category's
     * route its own shelf alone; null for any other route. The layout names games, whichever are offered where.
     */
    fun layout(route: String?): String? {
        val categories = games.map { it.category }.distinct()
        val modules = when (route) {
            LOBBY -> listOf(module(SEARCH_WIDGET, emptyList()), recentlyPlayed()) + categories.map { shelf(it, games.filter { game -> game.category == it }) }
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

    /** A round played: its id, the account's, the game, the state it was played in, its stake and what it paid, when it was settled. */
    class Round(val id: String, val accountId: Int, val game: Game, val stateCode: String, val stake: Double, val win: Double, val settled: Instant)

    /** The rounds played, oldest first. */
    val rounds = mutableListOf<Round>()

    /**
     * A round of the game that [launchToken]'s launch opened, played in [stateCode] by the account (holding [cash]) it was
     * launched for, as the game's aggregator reports it: recorded by a new round id and settled as the casino's SETTLEMENT
     * transaction [id] on its cash (what it paid less its stake), naming the game (its games manager id), the round (extId)
     * and the state. Null for no such launch, a game not offered in that state or a stake the cash doesn't cover.
     */
    fun settle(launchToken: String, stake: Double, win: Double, stateCode: String, id: Long, cash: Double): TransactionItemResponse? {
        val (game, accountId) = launches[launchToken]?.takeIf { (game, _) -> game.states.isEmpty() || stateCode in game.states } ?: return null
        if (stake <= 0 || win < 0 || stake > cash) return null
        val round = Round(UUID.randomUUID().toString(), accountId, game, stateCode, stake, win, Clock.System.now()).also { rounds += it }
        val net = win - stake
        return TransactionItemResponse(
            id = id, date = round.settled.toEpochMilliseconds(), type = "SETTLEMENT", transactionSource = "ICASINO", reason = null, description = game.name,
            amount = net.toString(), stake = stake.toString(), balance = (cash + net).toString(), previousBalance = cash.toString(), creator = null,
            accountId = accountId, reference = null, externalRef = round.id, linkRef = null, currency = "USD", paymentMethod = null, fundType = "CASH",
            additionalInfo = null, betId = null, rgsId = null, gameId = game.id, countryCode = "US", balanceInfo = null, extId = round.id,
            jurisdictionName = null, jurisdictionCode = stateCode, referenceId = id.toString(), displayTransactionId = id.toString(),
        )
    }

    /**
     * A round's history by the aggregator that ran it ({aggregator}/history): the round of [gameId] (game id or games manager
     * id) that [roundId] names, of the player [accountId]; evonet's a JSON record of the round, the others' an HTML page of it.
     * Null for no such round.
     */
    fun history(aggregator: String, gameId: String?, accountId: Int, roundId: String?): String? {
        val round = rounds.firstOrNull {
            it.id == roundId && it.accountId == accountId && it.game.aggregator == aggregator && gameId in listOf(it.game.gameId, it.game.id.toString())
        } ?: return null
        val outcome = if (round.win > 0) "Win" else "Loss"
        val bet = JsonObject(mapOf("stake" to JsonPrimitive(round.stake), "payout" to JsonPrimitive(round.win)))
        val player = JsonObject(mapOf("playerId" to JsonPrimitive(accountId.toString()), "bets" to JsonArray(listOf(bet))))
        return if (aggregator == "evonet") JsonObject(mapOf(
            "id" to JsonPrimitive(round.id), "gameType" to JsonPrimitive(round.game.name), "status" to JsonPrimitive("Resolved"),
            "settledAt" to JsonPrimitive(round.settled.toString()), "currency" to JsonPrimitive("USD"), "playerId" to JsonPrimitive(accountId.toString()),
            "participants" to JsonArray(listOf(player)), "result" to JsonObject(mapOf("outcome" to JsonPrimitive(outcome))),
        )).toString()
        else "<html><body><h1>${round.game.name}</h1><table><tr><td>Round</td><td>${round.id}</td></tr><tr><td>Settled</td><td>${round.settled}</td></tr>" +
            "<tr><td>Stake</td><td>${round.stake}</td></tr><tr><td>Payout</td><td>${round.win}</td></tr><tr><td>Result</td><td>$outcome</td></tr></table></body></html>"
    }

    /**
     * The progressive jackpots of the games offered in [jurisdiction] (every game's when it is empty or not asked) that have
     * one: each by its id, holding its seed and [JACKPOT_SHARE] of every stake played on its game.
     */
    fun jackpots(jurisdiction: String?): String = json.encodeToString(IcpJackpotsResponse.serializer(), IcpJackpotsResponse(
        games.filter { it.jackpotSeed != null && (jurisdiction.isNullOrEmpty() || it.states.isEmpty() || jurisdiction in it.states) }.map { game ->
            val amount = game.jackpotSeed!! + rounds.filter { it.game === game }.sumOf { it.stake } * JACKPOT_SHARE
            Jackpot(jackpotId(game), game.states.firstOrNull().orEmpty(), "USD", Math.round(amount * 100) / 100.0, Clock.System.now().toString())
        }
    ))

    private fun jackpotId(game: Game) = "jp-${game.gameId}"

    /** The wheel spin's prizes, in the wheel's order; a spin wins each as often as its weight says. */
    val wheelPrizes: List<Prize> = listOf(
        Prize.Loss(1, 0, true, "No prize this time", SEGMENT, Prize.Image.LOSS, weight = 30.0, value = 0.0),
        Prize.FanCash(2, 102, true, "$5 FanCash", SEGMENT, Prize.Image.FAN_CASH_BRONZE, weight = 30.0, value = 5.0, pillText = "$5 FANCASH"),
        Prize.FreeSpins(3, 103, true, "10 free spins on Buffalo Gold Rush", SEGMENT, Prize.Image.FREE_SPINS_SILVER, weight = 20.0, value = 2.0,
            pillText = "10 SPINS", freeSpinsCount = 10, freeSpinValue = 0.2, freeSpinGame = "Buffalo Gold Rush", freeSpinGameId = 1, freeSpinExtGameId = "sb-gold-rush"),
        Prize.CasinoCredit(4, 104, true, "$10 casino credit", SEGMENT, Prize.Image.CASINO_CREDIT_SILVER, weight = 10.0, value = 10.0,
            pillText = "$10 CREDIT", freeSpinGame = ""),
        Prize.FreeBet(5, 105, true, "$5 bonus bet", SEGMENT, Prize.Image.FREE_BET_BRONZE, weight = 5.0, value = 5.0, pillText = "$5 BONUS BET"),
        Prize.FanCash(6, 106, true, "$25 FanCash", SEGMENT, Prize.Image.FAN_CASH_GOLD, weight = 5.0, value = 25.0, pillText = "$25 FANCASH"),
    )

    /** A wheel spin: the account's, the prize it won (its index on the wheel), its game session's token, when it was awarded and claimed. */
    class Spin(val accountId: Int, val prizeIndex: Int, val token: String, val awarded: Instant) {
        var claimed: Instant? = null
    }

    /** The wheel spins played, oldest first. */
    val spins = mutableListOf<Spin>()

    /**
     * The wheel spin's calls (f2p/v1/games/{call}) for an account: its eligibility (one spin a UTC day; its streak of days
     * in a row), a new spin (drawn by the prizes' weights) while it is eligible, the claim of a spin by its game session's
     * token, and its scoreboard (the spins it claimed). Null for any other call, or another game than the wheel.
     */
    fun wheelSpin(call: String, method: String, gameId: String?, sessionToken: String?, accountId: Int): String? {
        if (call != "scoreboard" && games.none { it.gameId == gameId && it.provider == F2P }) return null
        val now = Clock.System.now()
        val mine = spins.filter { it.accountId == accountId }
        val nextReset = mine.lastOrNull()?.let { nextDay(it.awarded) }
        val eligible = nextReset == null || now >= nextReset
        val encoder = Json(json) { encodeDefaults = true }
        return when ("$method $call") {
            "GET play-eligibility" -> {
                val days = mine.map { it.awarded.epochSeconds / DAY }.toSet()
                val streak = generateSequence(days.maxOrNull()?.takeIf { it >= now.epochSeconds / DAY - 1 }) { it - 1 }.takeWhile { it in days }.count()
                if (eligible) encoder.encodeToString(GetPlayEligibilityResponse.Eligible.serializer(),
                    GetPlayEligibilityResponse.Eligible(true, accountId.toLong(), SEGMENT, mine.lastOrNull()?.awarded, streak))
                else encoder.encodeToString(GetPlayEligibilityResponse.Ineligible.serializer(),
                    GetPlayEligibilityResponse.Ineligible(false, accountId.toLong(), SEGMENT, mine.last().awarded, streak, nextReset!!))
            }
            "POST initialize" -> if (!eligible) encoder.encodeToString(InitializeGameResponse.Ineligible.serializer(),
                InitializeGameResponse.Ineligible(wheelPrizes, mine.last().awarded, nextReset!!))
            else {
                var draw = Random.nextDouble(wheelPrizes.sumOf { it.weight })
                val won = wheelPrizes.indexOfFirst { draw -= it.weight; draw < 0 }.takeIf { it >= 0 } ?: wheelPrizes.lastIndex
                val spin = Spin(accountId, won, UUID.randomUUID().toString(), now).also { spins += it }
                encoder.encodeToString(InitializeGameResponse.Eligible.serializer(),
                    InitializeGameResponse.Eligible(wheelPrizes, accountId.toLong(), SEGMENT, spin.prizeIndex, spin.token))
            }
            "POST finalize" -> mine.firstOrNull { it.token == sessionToken && it.claimed == null }?.let {
                it.claimed = now
                encoder.encodeToString(FinalizeGameResponse.serializer(), FinalizeGameResponse(gameComplete = true, nextReset = nextDay(it.awarded)))
            }
            "GET scoreboard" -> encoder.encodeToString(GetScoreboardResponse.serializer(), GetScoreboardResponse(mine.filter { it.claimed != null }.map {
                GetScoreboardResponse.Session(spins.indexOf(it) + 1L, accountId.toLong(), it.token, it.awarded, it.claimed!!, wheelPrizes[it.prizeIndex])
            }))
            else -> null
        }
    }

    /** The start of the UTC day after [instant]'s. */
    private fun nextDay(instant: Instant) = Instant.fromEpochSeconds((instant.epochSeconds / DAY + 1) * DAY)

    private fun rgsGame(game: Game, jurisdiction: String?) = RgsGame(
        id = game.id, rgsGameId = game.gameId, rgsGameCode = game.gameId.uppercase(), category = game.category, aggregator = game.aggregator,
        provider = game.provider, names = mapOf("en" to game.name), jurisdictionId = 1, jurisdictionCode = jurisdiction.orEmpty(),
        minBet = 0.1f, maxBet = 500f, rtp = 96.5f, status = if (game.live) LIVE else "COMING_SOON", supportJackpots = game.jackpotSeed != null,
        extJackpotId = game.jackpotSeed?.let { jackpotId(game) }, tagLine = game.jackpotSeed?.let { "Progressive" },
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

    /** The tray of recently played games: its content is the app's own (recently_played), so it names no games. */
    private fun recentlyPlayed() = module(TRAY_WIDGET, listOf(
        CasinoLayoutAttributes("title", "Recently Played"),
        CasinoLayoutAttributes("displayType", TileTypeDomainData.MEDIUM.value),
        CasinoLayoutAttributes("content", "recently_played"),
        CasinoLayoutAttributes("games", "[]"),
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
        const val TRAY_WIDGET = "casino/TrayWidget"
        const val F2P = "F2P"
        const val SEGMENT = "casino"
        const val DAY = 86_400L
        /** The share of a stake that goes to its game's progressive jackpot. */
        const val JACKPOT_SHARE = 0.01
    }
}

// Part of the stand-in server (SocketServer.kt): the sportsbook streaming socket ({url}[/{bets path}]/sportsbook-streaming-ws),
// in the app's own message classes. It hears the app's login (SportsbookLoginRequest: the ATS session whose account the
// connection is for), the betslip's selections (BetslipBuilderRequest) and keep-alives; it answers the selections with the
// betslip's offers (BetslipOfferMessage), priced from the sports data set (SportsData.kt): each selection's price and
// availability, a straight on each, and, when the selections are two or more on different events, the standard parlay of
// them all at the product of their prices, and again whenever they change (a price moved); and it tells each connection
// of an account its new balance (AccountBalanceUpdate) whenever the account's ledger changes (a bet placed, a deposit...),
// and the trader's decision on each of its over-asks (OveraskBetUpdate: OveraskData.kt).
package standin

import com.welbezo.shared.api.ats.model.wallet.WalletResponse
import com.welbezo.shared.socket.KeepLiveRequest
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.AccountBalanceInternal
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.AccountBalanceUpdate
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipBuilderRequest
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.DepositCompletionUpdate
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OddsSocketData
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskStatusUpdate
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.SportsbookLoginRequest
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.StreamingSocketBetslipDataResponse
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.StreamingSocketKeepAliveResponse
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.StreamingSocketParlayCombination
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.StreamingSocketResponseContainer
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.StreamingSocketSelectionItemDetails
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong

internal class StreamingSocketData(private val server: StandInServer) {
    private val json = Json { ignoreUnknownKeys = true }

    /** The open connections, each with the account it logged in for (null until it has). */
    private val connections = linkedMapOf<DefaultWebSocketServerSession, Int?>()

    /** A selection of the sports data set: its event and its price, the ladder's nearest to the side's. */
    private class Selection(val eventId: String, val price: Double, val rootIdx: Int)

    /**
     * Serves one connection of the streaming socket until the app closes it. Once the betslip has sent its selections, their
     * offers go out again whenever they change (the trader moves a price: DataSocketData.kt), as the betslip's odds changes.
     */
    suspend fun serve(session: DefaultWebSocketServerSession) {
        synchronized(connections) { connections[session] = null }
        val selections = AtomicReference<List<String>?>()
        val sent = AtomicReference<StreamingSocketBetslipDataResponse?>()
        val watcher = session.launch {
            while (true) {
                delay(REFRESH_MS)
                val offers = selections.get()?.let { offers(it) }?.takeIf { it != sent.getAndSet(it) } ?: continue
                session.send(Frame.Text(json.encodeToString(StreamingSocketResponseContainer.serializer(), StreamingSocketResponseContainer(betslipData = offers))))
            }
        }
        try {
            for (frame in session.incoming) {
                val text = (frame as? Frame.Text)?.readText() ?: continue
                val keys = runCatching { json.parseToJsonElement(text).jsonObject.keys }.getOrDefault(emptySet())
                val answer = when {
                    "SportsbookLoginRequest" in keys -> {
                        login(session, json.decodeFromString(SportsbookLoginRequest.serializer(), text).request.sessionToken)
                        null
                    }
                    "BetslipBuilderRequest" in keys -> json.decodeFromString(BetslipBuilderRequest.serializer(), text).request.let { request ->
                        request.sessionToken?.let { login(session, it) }
                        selections.set(request.selections.map { it.id.toString() })
                        StreamingSocketResponseContainer(betslipData = offers(selections.get()!!).also { sent.set(it) })
                    }
                    "KeepAlive" in keys -> StreamingSocketResponseContainer(
                        keepAliveResponse = StreamingSocketKeepAliveResponse("OK", json.decodeFromString(KeepLiveRequest.serializer(), text).keepAlive.reqId),
                    )
                    else -> null
                }
                answer?.let { session.send(Frame.Text(json.encodeToString(StreamingSocketResponseContainer.serializer(), it))) }
                // The bonus bets the account holds, offered on the betslip's straights with its offers again (BetScreensData.kt).
                if ("BetslipBuilderRequest" in keys) synchronized(connections) { connections[session] }?.let { server.bonusEligibility(it, selections.get().orEmpty()) }
                    ?.let { session.launch { delay(BONUS_CHECK_MS); sent.set(null); delay(BONUS_CHECK_MS); session.send(Frame.Text(it)) } }
            }
        } finally {
            watcher.cancel()
            synchronized(connections) { connections.remove(session) }
        }
    }

    /** Deposit notices of accounts that had no connection when the deposit was paid: each goes out once one logs in. */
    private val heldNotices = mutableMapOf<Int, MutableList<String>>()

    /** The connection is for the account of the ATS session [token], if the server holds that session; it hears the account's held notices. */
    private fun login(session: DefaultWebSocketServerSession, token: String) {
        server.walletOf(token)?.let { wallet -> synchronized(connections) { connections[session] = wallet.accountId; heldNotices.remove(wallet.accountId) } }
            ?.forEach { text -> session.launch { delay(DEPOSIT_NOTICE_MS); runCatching { session.send(Frame.Text(text)) } } }
    }

    /** The account's ledger changed: each of its connections hears its balances (all it can play, its cash, its bonus funds). */
    fun balanceChanged(wallet: WalletResponse) {
        val balance = AccountBalanceUpdate(AccountBalanceInternal(
            playableAmount = (wallet.playableAmount ?: wallet.amount).toFloat(), withdrawal = (wallet.withdrawal ?: 0.0).toFloat(),
            reserve = wallet.wallets.orEmpty().filter { it.fundType == "BONUS" }.sumOf { it.balance }.toFloat(),
        ))
        val text = json.encodeToString(StreamingSocketResponseContainer.serializer(), StreamingSocketResponseContainer(accountBalanceUpdate = balance))
        synchronized(connections) { connections.filterValues { it == wallet.accountId }.keys.toList() }
            .forEach { session -> session.launch { runCatching { session.send(Frame.Text(text)) } } }
    }

    /**
     * A deposit of the account was paid ([description]: SUCCESS...) without a page of the app's (a saved bank), or its bank
     * asks the user to authorise it again (REAUTH, [errorCode] holding the bank's page data): its connections hear it, or its
     * next one (WalletData.kt).
     */
    fun depositCompleted(accountId: Int, depositId: Int, description: String, errorCode: String? = null) {
        val update = DepositCompletionUpdate(success = if (description == "SUCCESS") 1 else 0, depositId = depositId, description = description, accountId = accountId, errorCode = errorCode)
        val text = json.encodeToString(StreamingSocketResponseContainer.serializer(), StreamingSocketResponseContainer(depositCompletionUpdate = update))
        synchronized(connections) { connections.filterValues { it == accountId }.keys.toList().ifEmpty { heldNotices.getOrPut(accountId) { mutableListOf() } += text; emptyList() } }
            .forEach { session -> session.launch { delay(DEPOSIT_NOTICE_MS); runCatching { session.send(Frame.Text(text)) } } }
    }

    /** The trader decided an over-ask of the account (OveraskData.kt): each of its connections hears it. */
    fun overaskDecided(accountId: Int, update: OveraskStatusUpdate) {
        val text = json.encodeToString(StreamingSocketResponseContainer.serializer(), StreamingSocketResponseContainer(overaskUpdate = update))
        synchronized(connections) { connections.filterValues { it == accountId }.keys.toList() }
            .forEach { session -> session.launch { runCatching { session.send(Frame.Text(text)) } } }
    }

    /**
     * The betslip's offers for [ids]: each selection's price and availability (one the data set doesn't hold: NONEXISTENT),
     * a straight on each known one, and the standard parlay (MULTIPLE) of them all, at the product of their prices, when
     * they are two or more and no two are on the same event (those can't be combined).
     */
    private fun offers(ids: List<String>): StreamingSocketBetslipDataResponse {
        val selections = ids.associateWith { selection(it) }
        val known = selections.filterValues { it != null }.mapValues { it.value!! }
        val straights = known.map { (id, selection) -> combination(listOf(id), selection.price, selection.rootIdx) }
        val parlay = known.takeIf { it.size >= 2 && it.size == ids.size && it.values.map { s -> s.eventId }.distinct().size == it.size }
            ?.let { legs -> combination(legs.keys.toList(), legs.values.fold(1.0) { product, s -> product * s.price }, rootIdx = null) }
        return StreamingSocketBetslipDataResponse(
            selectionIdToDetails = selections.mapValues { (_, selection) ->
                selection?.let { StreamingSocketSelectionItemDetails(it.price, odds(it.price, it.rootIdx), ACTIVE) }
                    ?: StreamingSocketSelectionItemDetails(bettingAvailability = NONEXISTENT)
            },
            betTypeToStandardBetData = mapOf(SINGLE to straights) + listOfNotNull(parlay?.let { MULTIPLE to listOf(it) }),
        )
    }

    private fun combination(ids: List<String>, price: Double, rootIdx: Int?) = StreamingSocketParlayCombination(
        price = price, displayOdds = odds(price, rootIdx), numberOfBets = 1, minStake = MIN_STAKE, selectionIds = ids.map { it.toLong() },
        bettingAvailability = ACTIVE, betslipOfferId = (if (ids.size == 1) SINGLE else MULTIPLE) + ":" + ids.joinToString(","),
    )

    /** A selection's side of its event's money line (SportsData.kt's ids: the event's id, 1, the side's index). */
    private fun selection(id: String): Selection? = server.sports.leagues.flatMap { it.events }.firstNotNullOfOrNull { event ->
        listOf(event.homePrice, event.awayPrice).withIndex().firstOrNull { "${event.id}1${it.index}" == id }?.let { side ->
            val rootIdx = server.sports.ladder.indices.minBy { abs(server.sports.ladder[it] - side.value) }
            Selection(event.id, server.sports.ladder[rootIdx], rootIdx)
        }
    }

    /** Decimal odds as ATS sends them: decimal, fractional, money line and, for a price of the ladder, its index. */
    private fun odds(decimal: Double, rootIdx: Int?): OddsSocketData {
        val numerator = ((decimal - 1) * 100).roundToInt()
        val gcd = generateSequence(numerator to 100) { (a, b) -> b to a % b }.first { it.second == 0 }.first
        val moneyLine = if (decimal >= 2.0) ((decimal - 1) * 100).roundToLong() else -(100 / (decimal - 1)).roundToLong()
        return OddsSocketData(decimal, "${numerator / gcd}/${100 / gcd}", moneyLine, rootIdx)
    }

    private companion object {
        const val SINGLE = "SINGLE"
        const val MULTIPLE = "MULTIPLE"
        const val ACTIVE = "ACTIVE"
        const val NONEXISTENT = "NONEXISTENT"

        /** A paid deposit is told once its request has been answered (the app waits for both). */
        const val DEPOSIT_NOTICE_MS = 300L

        /** How often a connection's offers are checked for changes. */
        const val REFRESH_MS = 250L

        /** Any positive stake is taken (bets-api place refuses only none or more than the cash). */
        const val MIN_STAKE = 0.0
    }
}

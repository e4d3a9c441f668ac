// Part of the stand-in server (SocketServer.kt): the sportsbook data socket (kloak mode's ws://{ip}:8080/data[/{graphql
// path}]/graphql-ws), which keeps the prices on the app's pages live. It answers the app's messages as the app's own
// classes write them (DefaultObserveSportsbookDataSocketUseCase): the login (SportsbookLogin), then each subscription to an
// event's markets (SubscriptionRequest: the event's snapshot when asked for, and the connection's subscriptions as they now
// stand) and its end (UnsubscriptionRequest). When the trader moves a price ([reprice]), suspends or reopens a market
// ([suspend]) or takes it off the board ([withdraw]) in the sports data set (SportsData.kt), the market goes out
// (DataSocketResponse's Market: its state and its selections' prices on the odds ladder, states and whether they are
// shown) to every connection subscribed to its event.
package standin

import com.welbezo.shared.sportsbookdata.sockets.domain.model.DataSocketResponse
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.ParticipantAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SelectionAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SportsbookLogin
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SubscriptionRequest
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SubscriptionResponse
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Subscriptions
import com.welbezo.shared.sportsbookdata.sockets.domain.model.UnsubscriptionRequest
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Serves one connection of the data socket until it ends. */
internal suspend fun DefaultWebSocketServerSession.dataSocket(server: StandInServer) = server.dataSocket.serve(this)

internal class DataSocketData(private val sports: SportsData) {
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    /** A connection: its channel once logged in, and the events it is subscribed to, each with its market types (none: all). */
    private class Connection(val session: DefaultWebSocketServerSession) {
        var channel: String? = null
        val subscriptions = ConcurrentHashMap<String, List<String>>()
    }

    private val connections = CopyOnWriteArrayList<Connection>()

    suspend fun serve(session: DefaultWebSocketServerSession) {
        val connection = Connection(session)
        connections += connection
        try {
            for (frame in session.incoming) if (frame is Frame.Text) answer(connection, frame.readText())
        } finally {
            connections -= connection
        }
    }

    /** How many connections are subscribed to the event [id]'s markets. */
    fun subscribers(id: String): Int = connections.count { it.subscriptions.containsKey(id) }

    /**
     * The trader moves a selection's price to [decimal] (the ladder's nearest): the sports data set holds it from now on
     * (pages and card packs too), and the selection's market goes out to the connections subscribed to its event.
     */
    fun reprice(selectionId: String, decimal: Double) {
        val event = sports.leagues.flatMap { it.events }.first { event -> sports.moneyLine(event).selection.any { it.id == selectionId } }
        if (sports.moneyLine(event).selection.first().id == selectionId) event.homePrice = decimal else event.awayPrice = decimal
        push(event)
    }

    /** The trader suspends (or, [on] false, reopens) a market: no bets on its selections meanwhile. */
    fun suspend(marketId: String, on: Boolean = true) = eventOf(marketId).let { it.suspended = on; push(it) }

    /** The trader takes a market off the board (or, [on] false, puts it back). */
    fun withdraw(marketId: String, on: Boolean = true) = eventOf(marketId).let { it.shown = !on; push(it) }

    /** The event whose market (its money line) has the id [marketId]. */
    private fun eventOf(marketId: String) = sports.leagues.flatMap { it.events }.first { sports.moneyLine(it).id == marketId }

    private fun answer(connection: Connection, text: String) {
        val message = json.parseToJsonElement(text).jsonObject
        when {
            "SportsbookLoginRequest" in message -> connection.channel = json.decodeFromString(SportsbookLogin.serializer(), text).SportsbookLoginRequest.channel
            // Nothing is served before the login.
            connection.channel == null -> Unit
            message["SubscriptionRequest"]?.jsonObject?.containsKey("subscribe") == true -> {
                val subscribe = json.decodeFromString(SubscriptionRequest.serializer(), text).request!!.subscribe
                subscribe.ids.filter { id -> sports.leagues.any { league -> league.events.any { it.id == id } } }.forEach { id ->
                    connection.subscriptions[id] = subscribe.marketTypes
                    send(connection, DataSocketResponse(subscriptionResponse = SubscriptionResponse(
                        eventData = if (subscribe.sendInitialSnapshots || subscribe.snapshotOnly) snapshot(id, subscribe.marketTypes) else null,
                        subscriptions = subscriptions(connection),
                    )))
                }
            }
            message["SubscriptionRequest"]?.jsonObject?.containsKey("unsubscribe") == true -> {
                json.decodeFromString(UnsubscriptionRequest.serializer(), text).request.unsubscribe.ids.forEach { connection.subscriptions.remove(it) }
                send(connection, DataSocketResponse(subscriptionResponse = SubscriptionResponse(subscriptions = subscriptions(connection))))
            }
        }
    }

    private fun subscriptions(connection: Connection) = connection.subscriptions.map { (id, types) -> Subscriptions(id = id, marketTypes = types) }

    /** The event's money line as it now stands, to the connections subscribed to the event (to all its markets or to the money line's type). */
    private fun push(event: SportsData.SportEvent) {
        val market = market(event)
        connections.filter { connection -> connection.subscriptions[event.id]?.let { it.isEmpty() || market.type in it } == true }
            .forEach { send(it, DataSocketResponse(market = market)) }
    }

    private fun send(connection: Connection, response: DataSocketResponse) {
        connection.session.outgoing.trySend(Frame.Text(json.encodeToString(DataSocketResponse.serializer(), response)))
    }

    /**
     * An event's market on the socket: its id and path (event and market), type, state, whether it is on the board, and
     * each selection's price (ladder index), state and whether it is shown.
     */
    private fun market(event: SportsData.SportEvent): MarketAtsSourceData {
        val market = sports.moneyLine(event)
        return MarketAtsSourceData(
            fullPath = "e:${event.id}|m:${market.id}", id = market.id, name = market.name, period = market.period, type = market.type,
            state = market.state, displayed = market.displayed, displayOrder = market.displayOrder,
            selections = market.selection.map {
                SelectionAtsSourceData(id = it.id, rootIdx = it.rootIdx, state = it.state, type = it.type, displayed = it.displayed)
            },
        )
    }

    /** An event as a subscription's snapshot gives it, with its markets of [types] (none: all). */
    private fun snapshot(id: String, types: List<String>): EventAtsSourceData {
        val league = sports.leagues.first { league -> league.events.any { it.id == id } }
        val event = league.events.first { it.id == id }
        val source = sports.event(league, event)
        return EventAtsSourceData(
            id = source.id, eventTime = source.eventTime.toLong().toString(), fullPath = source.fullPath, inplay = source.inplay,
            markets = listOf(market(event)).filter { types.isEmpty() || it.type in types }.map { market ->
                market.copy(selections = market.selections.zip(sports.moneyLine(event).selection) { selection, named -> selection.copy(name = named.name, displayOrder = named.displayOrder) })
            },
            name = source.name, keyMarketCodes = source.keyMarketCodes, sport = source.sport, state = source.state,
            compId = source.compId, compName = source.compName, isAwayAtHome = source.isAwayAtHome,
            participants = source.participants.map {
                ParticipantAtsSourceData(it.id, it.name, it.shortName, it.veryShortName, it.abbreviation, participantType = it.participantType, position = it.position)
            },
        )
    }
}

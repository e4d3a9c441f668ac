/*
 * Builds one shared stream of sportsbook data updates from a GraphQL websocket. The current socket
 * config, the app lifecycle state and a feature-config path parameter are combined, and each new
 * valid combination rebuilds the URL and restarts the socket. When a socket starts, its setup
 * block sends a login message. It then forwards every subscription request from the repository as
 * JSON for as long as that socket runs. Incoming update lists are filtered, batched, flattened and
 * shared so that all collectors use one connection.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.shared.core.backgroundWithJob
import com.welbezo.shared.core.bufferedChunks
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.socket.SocketEngineProvider
import com.welbezo.shared.sportsbookdata.sockets.domain.actions.DataSocketConfigActions
import com.welbezo.shared.sportsbookdata.sockets.domain.model.AtsSocketRequest
import com.welbezo.shared.sportsbookdata.sockets.domain.model.DataSocketResponseParser
import com.welbezo.shared.sportsbookdata.sockets.domain.model.StatSubscriptionRequest
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SubscriptionRequest
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SportsbookLogin
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SportsbookLoginRequest
import com.welbezo.shared.sportsbookdata.sockets.domain.model.UnsubscribeRequest
import com.welbezo.shared.sportsbookdata.sockets.domain.model.UnsubscriptionRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.json.Json
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Socket-backed implementation of the use case; all work happens inside the single `updates` flow.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DefaultObserveSportsbookDataSocketUseCase(
    private val socketEngineProvider: SocketEngineProvider,
    private val lifecycleDomainActions: LifecycleActions,
    private val configActions: DataSocketConfigActions,
    private val requestRepository: SportsbookDataSubscriptionRepository,
    private val parser: DataSocketResponseParser,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val logbook: Logbook,
) : ObserveSportsbookDataSocketUseCase {

    /**
     * Empty lists are dropped, batches are gathered by `bufferedChunks(100, 300.milliseconds)` and
     * flattened, and `shareIn` with `Eagerly` starts collection in `GlobalScope` as soon as this
     * object is built; late collectors get the last 15 batches replayed.
     */
    override val updates: Flow<List<SportsbookDataUpdate>> = flow {
        // `combine` emits only after all three sources have emitted, and the lifecycle source
        // passes only `true` values, so nothing starts until the lifecycle reports true; the
        // distinct path parameter stops repeated equal values from restarting the socket.
        emitAll(
            combine(
                configActions.observeConfigs(),
                lifecycleDomainActions.lifecycleStateFlow().filter { it },
                featureConfigDomainActions.availableConfigurations().map { it.atsGraphqlPathParameter }.distinctUntilChanged()
            ) { config, _, atsGraphqlPathParameter -> Pair(config, atsGraphqlPathParameter) }
                .filter { (config, _) -> config.channelCode != null && !config.url.isNullOrBlank() }
                .debounce(100L)
                .transformLatest { (config, atsGraphqlPathParameter) ->
                    val url = buildString {
                        // A null socket URL falls back to an empty base, giving a relative path
                        // such as "/graphql-ws".
                        append(configActions.socketUrl(config) ?: "")
                        // With base B and parameter "p" the URL is "B/p/graphql-ws"; with an empty
                        // parameter it is "B/graphql-ws".
                        if (atsGraphqlPathParameter.isNotEmpty()) {
                            append("/$atsGraphqlPathParameter")
                        }
                        append("/graphql-ws")
                    }
                    // `transformLatest` cancels this `emitAll` when a newer config pair arrives,
                    // so the previous socket stream stops before the new one is collected; the
                    // timeout argument is passed as 10000 ms.
                    emitAll(
                        socketEngineProvider.getEngine("sportsbookdata").start(
                            lifecycleDomainActions.lifecycleStateFlow(),
                            GlobalScope,
                            url,
                            parser,
                            10.seconds.inWholeMilliseconds,
                            {
                                // The receiver is captured here because inside the nested
                                // `backgroundWithJob` lambda `this` would refer to a different
                                // receiver.
                                val socketActions = this
                                // The upstream filter already requires a channel code, so this
                                // branch runs once for each socket start.
                                config.channelCode?.let { channelCode ->
                                    val sportsbookLogin = SportsbookLogin(SportsbookLoginRequest("sportsbook", channelCode, "en-gb-x-fbg"))
                                    val requestString = Json.encodeToString(SportsbookLogin.serializer(), value = sportsbookLogin)
                                    logbook.d { "Logging into Sportsbook Data Socket" }
                                    // The login is sent before request forwarding begins, so
                                    // subscriptions always follow it on the same socket.
                                    socketActions.sendMessage(requestString)
                                    // Request forwarding is tied to the Job of the coroutine
                                    // running this block, so it is cancelled together with that
                                    // coroutine.
                                    backgroundWithJob(coroutineContext[Job]!!) {
                                        // Each repository request becomes one outgoing message,
                                        // encoded by its request type.
                                        requestRepository.observeRequests().collect { request ->
                                            socketActions.sendMessage(
                                                when (request) {
                                                    is AtsSocketRequest.SubscriptionSocketMessage -> {
                                                        Json.encodeToString(SubscriptionRequest.serializer(), value = SubscriptionRequest(request.subscribeRequest))
                                                    }
                                                    is AtsSocketRequest.UnsubscribeSocketMessage -> {
                                                        // The unsubscribe id is wrapped twice, first in
                                                        // `UnsubscribeRequest` and then in
                                                        // `UnsubscriptionRequest`, before encoding.
                                                        Json.encodeToString(UnsubscriptionRequest.serializer(), value = UnsubscriptionRequest(UnsubscribeRequest(request.unsubscribe)))
                                                    }
                                                    is AtsSocketRequest.StatTrackerSocketMessage -> {
                                                        Json.encodeToString(StatSubscriptionRequest.serializer(), value = StatSubscriptionRequest(request.subscribeRequest))
                                                    }
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    )
                }
        )
    }.filter(List<*>::isNotEmpty).bufferedChunks(100, 300.milliseconds).map(List<List<SportsbookDataUpdate>>::flatten).shareIn(GlobalScope, SharingStarted.Eagerly, replay = 15)
}

/*
 * Produces one shared stream of streaming-socket updates and sends outgoing messages over the live
 * connection. The socket config, the foreground state and the betting path parameter are combined,
 * and each change rebuilds the socket URL and starts a fresh engine flow. Once the engine reports
 * it is open, two jobs send a login for every authenticated status and relay messages queued by
 * send(). open() and close() flip a flag that the engine receives together with the foreground
 * state.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.backgroundWithJob
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.socket.SocketEngineProvider
import com.welbezo.shared.sportsbookstreamingsockets.domain.config.StreamingSocketConfigActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipBuilderRequest
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipBuilderRequestInternal
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipBuilderSelectionItem
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.LoginRequestInternal
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.SportsbookLoginRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.serialization.json.Json
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds

public class DefaultStreamingSocketOperator(
    private val authActions: AuthenticationDomainActions,
    private val lifecycleActions: LifecycleActions,
    private val socketEngineProvider: SocketEngineProvider,
    private val parser: StreamingSocketResponseParser,
    private val config: StreamingSocketConfigActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val streamingSocketConfig: StreamingSocketConfigActions,
    private val scope: CoroutineScope
) : StreamingSocketOperator {

    /**
     * Starts true, so until close() is called only the foreground state decides whether the engine
     * runs.
     */
    private val isOpen: MutableStateFlow<Boolean> = stateFlow(true)
    /**
     * send() queues encoded requests here, and the opened-socket job reads them; with SUSPEND
     * overflow a full buffer makes emit wait rather than drop a message.
     */
    private val messages: MutableSharedFlow<String> = sharedFlow(1, null, onBufferOverflow = BufferOverflow.SUSPEND)

    /**
     * Only send() uses this instance; the login message below is encoded with the default Json.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Every caller gets the same shared flow, so all subscribers share one connection;
     * WhileSubscribed stops the upstream when the last subscriber leaves.
     */
    public override fun observe(): Flow<StreamingSocketUpdate?> = updates

    /**
     * The URL is the socket URL plus an optional path segment: with socketUrl "U" and parameter
     * "p" it is "U/p/sportsbook-streaming-ws", and with an empty parameter it is
     * "U/sportsbook-streaming-ws".
     */
    private val updates: Flow<StreamingSocketUpdate?> = flow {
        // combine waits until each source has emitted once, and filter { it } holds back the first
        // connection until the app is foregrounded. debounce(100) merges changes that arrive
        // within 100 ms so they start one engine. flatMapLatest cancels collection of the previous
        // engine flow when a new pair arrives.
        emitAll(
            combine(
                config.observeConfigs(),
                lifecycleActions.lifecycleStateFlow().filter { it },
                featureConfigDomainActions.availableConfigurations()
                    .map { it.sportsBookBetsPathParameter }
                    .distinctUntilChanged()
            ) { streamingSocketConfig, _, bettingPathParameter ->
                Pair(streamingSocketConfig, bettingPathParameter)
            }
                .debounce(100)
                .flatMapLatest { (streamingSocketConfig, bettingPathParameter) ->
                    val url = (if (bettingPathParameter.isEmpty())
                        config.socketUrl(streamingSocketConfig)
                    else
                        "${config.socketUrl(streamingSocketConfig)}/$bettingPathParameter") +
                            "/sportsbook-streaming-ws"

                    // combine joins both flows, so the engine receives true only while the app
                    // is in the foreground and the socket has not been closed with close().
                    socketEngineProvider.getEngine().start(
                        foregrounded = combine(lifecycleActions.lifecycleStateFlow().distinctUntilChanged(), isOpen) { foregrounded, open ->
                            foregrounded && open
                        }.distinctUntilChanged(),
                        coroutineScope = scope,
                        url = url,
                        parser = parser,
                        keepAliveIntervalMs = 10.seconds.inWholeMilliseconds,
                        openedCallback = {
                            backgroundWithJob(coroutineContext[Job]!!) {
                                // Both jobs are bound to the Job of the coroutine that runs
                                // openedCallback, so they end with it. Each Authenticated status
                                // sends a login carrying its token, and every other status is
                                // ignored.
                                authActions.observeAuthenticationChanges().collect { authenticationStatus ->
                                    when (authenticationStatus) {
                                        is AuthenticationStatus.Authenticated -> {
                                            // A login is sent again on each later authentication
                                            // emission, such as a new token, while the connection
                                            // stays open.
                                            sendMessage(Json.encodeToString(
                                                SportsbookLoginRequest.serializer(),
                                                SportsbookLoginRequest(
                                                request = LoginRequestInternal(
                                                    sessionToken = authenticationStatus.token
                                                )
                                            )))
                                        }
                                        else -> {}
                                    }
                                }
                            }

                            backgroundWithJob(coroutineContext[Job]!!) {
                                // Forwards each message from send() over the current connection;
                                // each newly opened connection starts its own relay.
                                messages.filter { it != null }.collect {
                                    it?.let { sendMessage(it) }
                                }
                            }
                        }
                    )
                }
        )
    }.shareIn(scope, SharingStarted.WhileSubscribed())

    /**
     * The channel is the configured channelCode, or result.amelcoChannel when that code is null or
     * empty. sessionToken is null when there is no authenticated user.
     */
    public override suspend fun send(ids: List<String>) {
        val result = featureConfigDomainActions.configurations
        val authStatus = authActions.authenticatedUser

        messages.emit(json.encodeToString(
            BetslipBuilderRequest.serializer(),
            BetslipBuilderRequest(
            request = BetslipBuilderRequestInternal(
                channel = streamingSocketConfig.getConfig()?.channelCode
                    .orEmpty()
                    .ifEmpty { result.amelcoChannel },
                selections = ids.map {
                    // For example, ids ["12", "7"] give two selections with ids 12 and 7, each
                    // with banker false; an id that is not numeric makes toLong throw and nothing
                    // is queued.
                    BetslipBuilderSelectionItem(
                        id = it.toLong(),
                        banker = false
                    )
                },
                sessionToken = authStatus?.token
            )
        )))
    }

    /**
     * Only changes what the engine is told; the updates flow itself keeps running.
     */
    public override fun open() {
        isOpen.value = true
    }

    /**
     * Sets the flag the engine gets to false even while the app is foregrounded; the shared flow
     * is not cancelled.
     */
    public override fun close() {
        isOpen.value = false
    }
}

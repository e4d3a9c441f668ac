/*
 * Opens one shared streaming socket and turns its parsed messages into betslip state. The socket
 * URL is rebuilt, and the socket restarted, when the socket config or the sportsbook path changes.
 * A reconnect can also follow a true lifecycle emission. The first engine callback sends a login
 * request for each authenticated status and forwards queued repository messages. The second
 * reports stored messages for tracking. Bonus and fancash updates are taken from the shared
 * stream, kept or dropped by the reduce use case, and blanked when their feature flag is off. The
 * inject use case then merges them with betslip data updates.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.backgroundWithJob
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.socket.SocketEngineProvider
import com.welbezo.shared.sportsbookstreamingsockets.domain.config.StreamingSocketConfigActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.LoginRequestInternal
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.SportsbookLoginRequest
import com.welbezo.shared.sportsbookstreamingsockets.domain.repository.SocketRequestMessageRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.shareIn
import kotlinx.serialization.json.Json
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds

class DefaultObserveStreamingDataUseCase(
    private val authActions: AuthenticationDomainActions,
    private val lifecycleActions: LifecycleActions,
    private val socketEngineProvider: SocketEngineProvider,
    private val messageRepository: SocketRequestMessageRepository,
    private val parser: StreamingSocketResponseParser,
    private val config: StreamingSocketConfigActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val logbook: Logbook,
    private val injectBetslipUpdatesUseCase: InjectBetslipUpdatesUseCase,
    private val reduceBetslipUpdatesUseCase: ReduceBetslipUpdatesUseCase,
    private val trackStreamingSocketReconnectionUseCase: TrackStreamingSocketReconnectionUseCase,
) : ObserveStreamingDataUseCase {
  /**
   * Shared eagerly in GlobalScope, so the socket flow starts when this object is built, whether or
   * not anyone collects. Every derived flow below reads this single upstream rather than opening
   * its own.
   */
  override val updates: Flow<StreamingSocketUpdate> =
    flow {
          // combine waits until each source has emitted once. The lifecycle filter lets only true
          // through, so nothing starts before the first true, and later false values never reach
          // this combine.
          combine(
                  config.observeConfigs(),
                  lifecycleActions.lifecycleStateFlow().filter { it },
                  featureConfigDomainActions.availableConfigurations().map {
                    // distinctUntilChanged keeps changes to other feature settings from restarting
                    // the socket.
                    it.sportsBookBetsPathParameter
                  }.distinctUntilChanged(),
              ) { config, _, sportsBookPath ->
                config to sportsBookPath
              }
              .debounce(100L)
              .flatMapLatest { (config, sportsBookPath) ->
                val streamingSocketUrl =
                    if (sportsBookPath.isEmpty()) {
                      // The outer class is qualified because the lambda parameter config shadows
                      // the field. For example, an empty path gives the base URL plus
                      // "/sportsbook-streaming-ws". A path of "bets" gives the base URL plus
                      // "/bets/sportsbook-streaming-ws".
                      this@DefaultObserveStreamingDataUseCase.config.socketUrl(config) + "/sportsbook-streaming-ws"
                    } else {
                      this@DefaultObserveStreamingDataUseCase.config.socketUrl(config) + "/" + sportsBookPath + "/sportsbook-streaming-ws"
                    }

                // flatMapLatest cancels the previous engine flow when a new debounced config/path
                // pair arrives. The engine gets the unfiltered lifecycle flow, and 10 seconds
                // passed as 10000 ms.
                socketEngineProvider.getEngine().start(
                    lifecycleActions.lifecycleStateFlow().distinctUntilChanged(),
                    GlobalScope,
                    streamingSocketUrl,
                    parser,
                    10.seconds.inWholeMilliseconds,
                    {
                      // Ties the collector to the Job of the coroutine running this callback, so
                      // it is cancelled with it. The !! throws if that context has no Job.
                      backgroundWithJob(coroutineContext[Job]!!) {
                        authActions.observeAuthenticationChanges().collect {
                          // Every Authenticated emission sends a new login with that status's
                          // token. Other statuses send nothing.
                          if (it is AuthenticationStatus.Authenticated) {
                            sendMessage(
                                Json.encodeToString(
                                    SportsbookLoginRequest.serializer(),
                                    SportsbookLoginRequest(
                                        LoginRequestInternal(
                                            sessionToken = it.token,
                                        )
                                    )
                                )
                            )
                          }
                        }
                      }

                      backgroundWithJob(coroutineContext[Job]!!) {
                        // Null messages from the repository are skipped.
                        messageRepository.observeMessages().collect { message ->
                          message?.let { sendMessage(it) }
                        }
                      }
                    },
                    {
                      // Tracking runs only when the repository holds at least one message.
                      val messages = messageRepository.getMessages()
                      if (messages.isNotEmpty()) {
                        trackStreamingSocketReconnectionUseCase(
                            messages,
                        )
                      }
                    },
                )
              }
              .let { emitAll(it) }
        }
        .shareIn(GlobalScope, SharingStarted.Eagerly)

  /**
   * onStart seeds null so that combine can emit before any bonus arrives. runningReduce replaces
   * the accumulator only when the reduce use case returns true for the new timestamp and response
   * code. Otherwise the previous update is kept.
   */
  override val bonusUpdates: Flow<StreamingSocketUpdate.BetslipBonusUpdate?> =
      combine(
          featureConfigDomainActions.listenForDistinctConfig {
            it.betslipOffersEligibilityEnabled
          },
          updates
              .filterIsInstance<StreamingSocketUpdate.BetslipBonusUpdate?>()
              .onStart { emit(null) }
              .runningReduce { accumulator, value ->
                if (reduceBetslipUpdatesUseCase(
                    accumulator?.timestamp,
                    value?.timestamp,
                    value?.responseCode,
                ))
                    // With the flag off, combine emits null even though accumulation goes on.
                    // Turning the flag back on exposes the last accepted update.
                    value
                else accumulator
              },
      ) { offersEligible, bonusUpdate ->
        if (!offersEligible) null else bonusUpdate
      }

  /**
   * Same keep-or-replace pattern as bonusUpdates, gated by the tiered fancash flag. It is read
   * only by betslipDataUpdates.
   */
  private val fancashUpdates: Flow<StreamingSocketUpdate.BetslipFancashEarnRateUpdate?> =
      combine(
          featureConfigDomainActions.listenForDistinctConfig {
            it.betslipTieredFancashEnabled
          },
          updates
              .filterIsInstance<StreamingSocketUpdate.BetslipFancashEarnRateUpdate?>()
              .onStart { emit(null) }
              .runningReduce { accumulator, value ->
                if (reduceBetslipUpdatesUseCase(
                    accumulator?.timestamp,
                    value?.timestamp,
                    value?.responseCode,
                ))
                    value
                else accumulator
              },
      ) { tieredFancashEnabled, fancashUpdate ->
        if (!tieredFancashEnabled) null else fancashUpdate
      }

  /**
   * Emits only once a BetslipDataUpdate has arrived and both feature flags have emitted. After
   * that, any new emission from the three flows calls inject again with the latest of each.
   */
  override val betslipDataUpdates =
      combine(
          updates.filterIsInstance<StreamingSocketUpdate.BetslipDataUpdate>(),
          bonusUpdates,
          fancashUpdates,
          injectBetslipUpdatesUseCase::invoke,
      )
}

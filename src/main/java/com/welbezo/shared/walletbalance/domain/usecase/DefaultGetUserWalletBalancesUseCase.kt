/*
 * Keeps one shared, always-current state of the signed-in user's wallet balances. Authentication
 * changes drive it: signed out gives Unavailable, and signed in first emits the balances carried
 * in the authentication status, then re-fetches from the data source while the lifecycle is
 * RESUMED. A fetch is triggered by a 30-second ticker gated by the repository's poll-enabled flag,
 * by streaming balance or deposit-completion messages, or by debounced repository retries. Failed
 * fetches are dropped, so subscribers keep the last good balance.
 */
package com.welbezo.shared.walletbalance.domain.usecase

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.lifecycle.domain.actions.LifecycleActionsImpl
import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.ObserveStreamingDataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import com.welbezo.shared.walletbalance.domain.data.WalletBalanceUpdateRepository
import com.welbezo.shared.walletbalance.domain.data.source.WalletBalanceDataSource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

class DefaultGetUserWalletBalancesUseCase(
    authActions: AuthenticationDomainActions,
    walletBalanceRepository: WalletBalanceUpdateRepository,
    private val lifecycleDomainActions: LifecycleActions,
    private val source: WalletBalanceDataSource,
    private val logbook: Logbook,
    streamingSocket: ObserveStreamingDataUseCase
) : GetUserWalletBalancesUseCase {
    /**
     * Only balance and deposit-completion socket messages pass; their contents are ignored, since
     * only their arrival triggers a fetch.
     */
    private val streamingBalanceUpdates = streamingSocket.updates.filter {
        when (it) {
            is StreamingSocketUpdate.BalanceUpdate -> true
            is StreamingSocketUpdate.DepositCompletionUpdate -> true
            else -> false
        }
    }

    /**
     * Cold ticker: each collection runs its own loop, emitting at once and then every 30 seconds
     * until its coroutine is cancelled.
     */
    private val periodicBalanceRetries: Flow<Unit> = flow<Unit> {
        while (currentCoroutineContext().isActive) {
            emit(Unit)
            delay(30.seconds)
        }
    }

    /**
     * Retry requests arriving within 200 ms of each other collapse into a single fetch.
     */
    private val RETRY_DEBOUNCE_MS = 200L
    private val balancePolling: Flow<WalletBalancesDomainData> =
        merge(
            // The periodic retries only pass through while the repository has wallet balance polling enabled
            periodicBalanceRetries.flatMapLatest {
                // Each tick replaces the previous inner collection, and only true values of
                // walletBalancePollEnabled pass, so while the flag is false the ticks cause no
                // fetch.
                walletBalanceRepository.walletBalancePollEnabled.filter { it }
            },
            streamingBalanceUpdates,
            walletBalanceRepository.retries.debounce(RETRY_DEBOUNCE_MS),
        ).mapLatest {
            // mapLatest cancels a fetch still in flight when a new trigger arrives, so only the
            // latest request's result is emitted; a socket update arriving mid-fetch restarts it.
            logbook.d { "Polling Balance" }
            // A failed fetch maps to null and filterNotNull drops it, so no error ever reaches the
            // state and the previous balance stays visible.
            source
                .getBalances()
                .mapSuccess { aBalance ->
                    this.logbook.d { "Balance Returned $aBalance" }
                    WalletBalancesDomainData(
                        aBalance.playableBalance,
                        aBalance.creditCardBalance,
                        aBalance.bonusBalance,
                        aBalance.withdrawalBalance,
                        aBalance.notPlayedBalance,
                        aBalance.lifetimeDeposits
                    )
                }
                .onFailure { this.logbook.d { "Balance Fetch Failed" } }
                .getOrNull()
        }.filterNotNull()

    /**
     * flatMapLatest restarts everything on each authentication change, so signing out cancels
     * polling at once; stateIn with Eagerly starts collecting immediately, so value is readable
     * before anyone subscribes.
     */
    private val balances: StateFlow<LoadedResult<WalletBalancesDomainData>> =
        authActions.observeAuthenticationChanges()
            .flatMapLatest { authState ->
                when (authState) {
                    is AuthenticationStatus.Authenticated -> {
                        this.logbook.d { "Authenticated" }
                        flow {
                            // Seeds the state from the authentication status, so balances appear
                            // without waiting for the first fetch.
                            emit(
                                LoadedResult.Loaded(
                                    WalletBalancesDomainData(
                                        authState.initialPlayableBalance,
                                        authState.initialCreditCardBalance,
                                        authState.initialBonusBalance,
                                        authState.initialWithdrawalBalance,
                                        authState.notPlayedBalance,
                                        authState.lifetimeDeposits
                                    )
                                )
                            )
                            // Polling runs only while the lifecycle is RESUMED; leaving that state
                            // cancels balancePolling and its ticker, and returning starts a fresh
                            // ticker that fires immediately.
                            emitAll(
                                (lifecycleDomainActions as LifecycleActionsImpl).repositoryStateFlow().flatMapLatest { state ->
                                    if (state == LifecycleState.RESUMED) {
                                        balancePolling.map { snapshot ->
                                            LoadedResult.Loaded(snapshot)
                                        }
                                    } else {
                                        // Emits nothing, so the last Loaded value stays in the
                                        // state while the app is not resumed.
                                        flow { }
                                    }
                                }
                            )
                        }
                    }
                    is AuthenticationStatus.NotAuthenticated -> flowOf(LoadedResult.Unavailable())
                }
            }
            .stateIn(GlobalScope, SharingStarted.Eagerly, LoadedResult.Unavailable())

    /**
     * All callers get the same shared StateFlow, not a new flow per call.
     */
    override fun getBalances() = balances

    /**
     * Reads the current state synchronously without suspending; the nullable result leaves callers
     * to handle the case where no balance is held.
     */
    override fun getCurrentBalances(): WalletBalancesDomainData? {
        return getBalances().value.ifLoaded()
    }
}

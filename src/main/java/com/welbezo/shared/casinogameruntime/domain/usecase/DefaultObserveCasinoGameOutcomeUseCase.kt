package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.casinogameruntime.domain.model.CasinoGameSystemState
import com.welbezo.shared.casinogameruntime.domain.repository.CasinoGameSystemStateRepository
import com.welbezo.shared.walletbalance.domain.usecase.GetUserWalletBalancesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Observes and tracks whether a casino user has profited from their gameplay.
 *
 * This use case monitors casino game state transitions and playable balance
 * to determine profitability. It tracks:
 * - Initial balance
 * - Current balance
 * - Total profit/loss for the session
 *
 * The profit tracking logic:
 * - Initial balance is taken from each balance emission until a non-None game state has been seen
 * - Current balance is updated on each wallet balance emission
 * - Profit = Current Balance - Initial Balance
 * - On None state, emits whether totalProfit >= 0.01, then sets the initial balance
 *   to the current balance and resets the profit
 */
class DefaultObserveCasinoGameOutcomeUseCase(
    casinoGameSystemStateRepository: CasinoGameSystemStateRepository,
    getUserWalletBalances: GetUserWalletBalancesUseCase,
    externalScope: CoroutineScope = GlobalScope
) : ObserveCasinoGameOutcomeUseCase {
    /**
     * Guards the balance and profit fields, which the state callback, the balance callback and the
     * outcome map all touch.
     */
    val mutex = Mutex()

    var currentBalance: Double? = null

    var initialBalance: Double? = null

    var totalProfit: Double = 0.0

    private var hasStartedCasinoGame = false

    /**
     * Shared flow that emits whether the user profited from their casino gameplay.
     * Emits on game None states.
     */
    private val flow = casinoGameSystemStateRepository.gameSystemStateFlow
        .onEach { gameSystemState: CasinoGameSystemState ->
            mutex.withLock {
                if (gameSystemState !is CasinoGameSystemState.None) {
                    hasStartedCasinoGame = true
                }
            }
        }.combine(
            getUserWalletBalances.getBalances()
                .map { it.ifLoaded()?.playableBalance ?: 0.0 }
                .distinctUntilChanged()
                .onEach { balance: Double ->
                    mutex.withLock {
                        val initial = initialBalance
                        // Before any non-None state, each balance replaces the baseline, so
                        // balance changes outside a game never count as profit.
                        if (initial == null || !hasStartedCasinoGame) {
                            initialBalance = balance
                        } else {
                            // Example: initial 100.0 and balance 100.5 give totalProfit 0.5.
                            totalProfit = balance - initial
                        }
                        currentBalance = balance
                    }
                }
        ) { b1, b2 -> Pair(b1, b2) }
        .filter { (gameSystemState: CasinoGameSystemState, _: Double) -> gameSystemState is CasinoGameSystemState.None }
        .map {
            // Combine re-emits on every balance change, so while the state stays None each new
            // balance also emits an outcome and resets the baseline.
            mutex.withLock {
                // The 0.01 threshold keeps floating-point residue from counting as profit; zero or
                // a loss yields false.
                val profitable = totalProfit >= 0.01

                // If no balance has arrived yet this is null, and the next balance becomes the new
                // baseline.
                initialBalance = currentBalance
                totalProfit = 0.0
                hasStartedCasinoGame = false

                profitable
            }
        }
        .shareIn(
            scope = externalScope,
            started = SharingStarted.Eagerly
        )

    /**
     * Returns the shared flow of casino game outcome emissions.
     * @return [SharedFlow] that emits whether the user profited, on each None game state
     */
    override operator fun invoke(): SharedFlow<Boolean> = flow
}

/*
 * Reports fan cash earnings for one bet as a flow of results. When disabled it emits NotApplicable
 * once. Otherwise it emits Loading, then watches the place-bet fan cash potential for an earning
 * with a matching bet id, racing it against a two-second timer: a match gives Available, and no
 * match by the deadline gives NotAvailable.
 */
package com.welbezo.shared.cards.generator.mybets

import com.welbezo.shared.mybets.domain.actions.MyBetsDomainActions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class DefaultMyBetsFanCashEarningsRetriever(
    private val myBetsDomainActions: MyBetsDomainActions,
    private val enabled: Boolean,
) : MyBetsFanCashEarningsRetriever {
    override fun getEarnings(betId: String): Flow<MyBetsFanCashEarningsResult> {
        if (!enabled) return flowOf(MyBetsFanCashEarningsResult.NotApplicable)
        return flow {
            emit(MyBetsFanCashEarningsResult.Loading)

            val earned = myBetsDomainActions.observePlaceBetFanCashPotential()
                .map { data ->
                    data.earnings.firstOrNull {
                        it.betId == betId
                    }
                }
                .onStart {
                    // Gives combine a first value at once, so Loading shows before the source's
                    // first emission.
                    emit(null)
                }

            // Turns true after two seconds so a missing earning is reported as not available.
            val timeout = flow {
                emit(false)
                delay(2_000)
                emit(true)
            }

            val results = combine(earned, timeout) { e, t ->
                when {
                    // A found earning is checked first, so it wins even after the timeout; one
                    // arriving at three seconds turns NotAvailable into Available.
                    e != null -> MyBetsFanCashEarningsResult.Available(e.fanCash)
                    t -> MyBetsFanCashEarningsResult.NotAvailable
                    else -> MyBetsFanCashEarningsResult.Loading
                }
            }

            emitAll(results)
        }
    }
}

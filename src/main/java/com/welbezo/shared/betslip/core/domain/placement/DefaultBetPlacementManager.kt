/*
 * Places a bet through the data source and turns the outcome into a flow of placement results,
 * reporting the start and end of placement to analytics. A result that is not a processed success
 * is emitted once and ends the flow. A success without a pending overask notifies the success
 * delegate and is emitted once. A pending overask emits the success first, then waits up to the
 * expiration time for the first accepted or rejected update. Acceptance becomes a success with the
 * overask cleared, rejection becomes a wager failure, and a timeout becomes an expired result.
 */
package com.welbezo.shared.betslip.core.domain.placement

import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.datasource.AvailableBetPlacementError
import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementDataSource
import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementError
import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementSystemErrorType
import com.welbezo.shared.betslip.core.domain.datasource.BetslipCoreOveraskStatusUpdate
import com.welbezo.shared.betslip.core.domain.datasource.OveraskStatus
import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.core.getOrNull
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.timeout
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DefaultBetPlacementManager(
    private val dataSource: BetPlacementDataSource,
    private val analyticsDelegate: CoreBetslipAnalyticsDelegate,
    private val betPlacementSuccessfulDelegate: BetPlacementSuccessfulDelegate,
) : BetPlacementManager {

    @OptIn(FlowPreview::class)
    override suspend fun placeBet(data: BetPlacementDomainData) = flow {
        analyticsDelegate.betPlacementBegin(data)
        // When getOrNull yields null, a server system error with duration -1 stands in, so
        // analytics and collectors still receive a result.
        val placeBetResult: WagerPlacementResult =
            dataSource.placeBet(data.bets).getOrNull() ?: WagerPlacementResult.SystemError(
                type = BetPlacementSystemErrorType.SERVER_ERROR,
                duration = -1,
            )
        analyticsDelegate.betPlacementEnd(data, placeBetResult)

        // Only a processed success can carry an overask, so every other result ends the flow after
        // one emission.
        if (placeBetResult !is WagerPlacementResult.Processed.Success) {
            emit(placeBetResult)
            return@flow
        }
        val overaskStatus = placeBetResult.overaskStatus
        if (overaskStatus !is OveraskStatus.Pending) {
            // The delegate runs before the emit and only for final successes; a pending overask
            // defers it until acceptance.
            betPlacementSuccessfulDelegate.onBetPlacementSuccessful(placeBetResult)
            emit(placeBetResult)
            return@flow
        }

        analyticsDelegate.overaskInitiated(data)
        // Lazy, so this result is built only on rejection; it marks each bet as overask-rejected
        // with the overask's limited stake.
        val failedOveraskResponse by lazy {
            WagerPlacementResult.Processed.Failed.WagerFailure(
                duration = placeBetResult.duration,
                betslipId = placeBetResult.betslipId,
                errors = placeBetResult.result.bets.map {
                    AvailableBetPlacementError(
                        bet = it.bet, error = BetPlacementError.OveraskRejected(
                            availableBet = it.bet,
                            errorReason = "REJECTED",
                            maxStake = overaskStatus.overask.limitedStake,
                        )
                    )
                }
            )
        }
        val expiredOveraskResponse by lazy {
            WagerPlacementResult.Processed.Failed.OveraskExpired(
                duration = placeBetResult.duration,
                betslipId = placeBetResult.betslipId,
            )
        }

        // On the overask path, collectors first see the pending success and then exactly one final
        // result.
        emit(placeBetResult)

        // Wait for the overask decision; a timeout means the overask expired
        emitAll(
            dataSource.listenForOveraskUpdate()
                .filter {
                    // Other update values are dropped here, so they neither count toward take(1)
                    // nor end the wait.
                    it == BetslipCoreOveraskStatusUpdate.REJECTED || it == BetslipCoreOveraskStatusUpdate.ACCEPTED
                }
                .take(1)
                .timeout(overaskStatus.overask.expirationTime.toDuration(DurationUnit.SECONDS))
                .map {
                    when (it) {
                        BetslipCoreOveraskStatusUpdate.REJECTED -> failedOveraskResponse
                        else -> {
                            betPlacementSuccessfulDelegate.onBetPlacementSuccessful(placeBetResult)
                            // Acceptance reuses the original success with the overask cleared, so
                            // collectors can treat it as final.
                            placeBetResult.copy(
                                overaskStatus = OveraskStatus.NoOverask
                            )
                        }
                    }
                }
                .catch { ex ->
                    if (ex is TimeoutCancellationException) {
                        emit(expiredOveraskResponse)
                    } else {
                        // Only the timeout becomes a result; any other error reaches the collector
                        // unchanged.
                        throw ex
                    }
                })
    }
}

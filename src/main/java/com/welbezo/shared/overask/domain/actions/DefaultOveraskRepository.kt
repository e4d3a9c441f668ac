/*
 * Tracks one overask at a time. startOverAsk or setOveraskFromPersistence replaces the local state
 * and starts an expiry timer, and overaskStatus combines that state with socket overask updates to
 * derive a status. The combine lambda itself writes back to the local state, so one emission can
 * trigger the next: pending first, then a socket outcome or a timeout, after which local state,
 * analytics data and the timer are cleared. Persistence keeps an absolute expiry time so a later
 * session can resume the remaining countdown.
 */
package com.welbezo.shared.overask.domain.actions

import com.welbezo.shared.betslippersistence.domain.BetslipCrossSessionPersistenceDataSource
import com.welbezo.shared.betslippersistence.domain.BetslipOveraskPersistenceData
import com.welbezo.shared.core.Quadruple
import com.welbezo.shared.core.async
import com.welbezo.shared.core.extensions.lets
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.overask.domain.usecase.OveraskAnalyticsUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskRejectionReason
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskStatus
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DefaultOveraskRepository(
    streamingSocketsDomainActions: SportsbookStreamingSocketsDomainActions,
    private val persistence: BetslipCrossSessionPersistenceDataSource,
    private val overaskAnalyticsUseCase: OveraskAnalyticsUseCase,
) : OveraskRepository {
    /**
     * Only startOverAsk fills this, so an overask restored from persistence reports its outcome
     * with whatever value is left here, usually null.
     */
    private val overaskAnalyticsData: MutableStateFlow<OveraskAnalyticsData?> = stateFlow(null)
    internal val overaskLocalData: MutableStateFlow<OveraskLocalData?> = stateFlow(null)

    // Seed with an empty update so the combined status emits before the first socket message.
    private val overaskSocketData = streamingSocketsDomainActions.overaskUpdates.onStart {
        emit(StreamingSocketUpdate.OveraskUpdate())
    }

    /**
     * The lambda reruns whenever either source emits, and branches are tried in order: a pending
     * start beats any socket update in the same run, and a matching socket outcome beats a
     * timeout.
     */
    override val overaskStatus: Flow<OveraskData?> =
        combine(overaskLocalData, overaskSocketData) { data, update ->
            when {
                data == null -> OveraskData(betId = "", selectionId = "")
                data.startOverask -> {
                    // Clearing the flag re-emits overaskLocalData and reruns this lambda, so
                    // PENDING is produced once; on that rerun, with no matching outcome and no
                    // timeout, the else branch yields an empty-id OveraskData.
                    overaskLocalData.update { it?.copy(startOverask = false) }
                    OveraskData(
                        betId = data.betId,
                        selectionId = data.selectionId,
                        status = OveraskStatus.PENDING,
                    )
                }
                // Only overasks without the generic-error flag react to socket outcomes; restored
                // ones always carry the flag, so they end only through the timeout branch.
                !data.shouldAlwaysShowGenericError &&
                    data.betId == update.betId &&
                    (update.status == OveraskStatus.REJECTED || update.status == OveraskStatus.ACCEPTED) -> {
                    // loadedFromPersistence is always false here, because this branch requires
                    // shouldAlwaysShowGenericError to be false.
                    overaskAnalyticsUseCase(
                        overaskAnalyticsData = overaskAnalyticsData.value,
                        status = update.status,
                        rejectionReason = update.rejectionReason,
                        timedOut = data.timedOut,
                        loadedFromPersistence = data.shouldAlwaysShowGenericError,
                    )
                    persistence.removeOveraskItem()
                    // Local data becomes null, so the next run of this lambda takes the null
                    // branch.
                    clearOveraskLocalData()
                    OveraskData.createOveraskData(data, update)
                }
                // timedOut is set only by the expiry timer in setOveraskLocalData, and the outcome
                // is reported as TIMED_OUT with OVERASK_EXPIRED.
                data.timedOut -> {
                    overaskAnalyticsUseCase(
                        overaskAnalyticsData = overaskAnalyticsData.value,
                        status = OveraskStatus.TIMED_OUT,
                        rejectionReason = OveraskRejectionReason.OVERASK_EXPIRED,
                        timedOut = data.timedOut,
                        loadedFromPersistence = data.shouldAlwaysShowGenericError,
                    )
                    clearOveraskLocalData()
                    OveraskData(
                        betId = data.betId,
                        selectionId = data.selectionId,
                        status = OveraskStatus.TIMED_OUT,
                    )
                }
                else -> OveraskData(betId = "", selectionId = "")
            }
        }

    private fun clearOveraskLocalData() {
        // The timer must be cancelled first: if it kept running, it would later find null data and
        // write the timed-out placeholder, producing an extra TIMED_OUT.
        overaskLocalData.value?.delayJob?.cancel()
        overaskLocalData.update { null }
        overaskAnalyticsData.update { null }
    }

    private fun setOveraskLocalData(
        overaskExpirationSeconds: Int,
        betId: String,
        selectionId: String,
        maxStake: Double?,
        timedOut: Boolean,
        startOverask: Boolean,
        shouldAlwaysShowGenericError: Boolean,
    ) {
        // Stops the previous overask's timer so it cannot mark the new overask as timed out.
        overaskLocalData.value?.delayJob?.cancel()
        overaskLocalData.update {
            OveraskLocalData(
                betId = betId,
                selectionId = selectionId,
                maxStake = maxStake,
                timedOut = timedOut,
                shouldAlwaysShowGenericError = shouldAlwaysShowGenericError,
                startOverask = startOverask,
                delayJob = async {
                    // For example, 90 seconds gives 90_000 ms; multiplying by a Long keeps the
                    // product from overflowing Int.
                    delay(overaskExpirationSeconds * 1000L)
                    // The rebuilt state keeps only the ids and the flag, and maxStake is not
                    // carried over. If no state exists at expiry, a placeholder with empty ids and
                    // the generic-error flag is written, which the combine still reports as
                    // TIMED_OUT.
                    overaskLocalData.update { data ->
                        data?.let {
                            OveraskLocalData(
                                betId = it.betId,
                                selectionId = it.selectionId,
                                delayJob = null,
                                startOverask = false,
                                shouldAlwaysShowGenericError = shouldAlwaysShowGenericError,
                                timedOut = true,
                            )
                        } ?: OveraskLocalData(
                            betId = "",
                            selectionId = "",
                            delayJob = null,
                            startOverask = false,
                            shouldAlwaysShowGenericError = true,
                            timedOut = true,
                        )
                    }
                },
            )
        }
    }

    override fun setOveraskFromPersistence(overaskPersistenceData: BetslipOveraskPersistenceData) {
        val currentMillis = Clock.System.now().toEpochMilliseconds()
        val expiryTime = overaskPersistenceData.overaskExpirationTimeMillis
        // For example, with an expiry 30_500 ms ahead, 30_500 / 1000 gives 30 seconds, so the
        // fraction is dropped; an expiry that has already passed restores nothing.
        val remainingMillis = expiryTime - currentMillis

        if (remainingMillis > 0) {
            // Restored overasks always restart as pending with a forced generic error.
            setOveraskLocalData(
                overaskExpirationSeconds = (remainingMillis / 1000).toInt(),
                betId = overaskPersistenceData.overaskBetId,
                selectionId = overaskPersistenceData.selectionId,
                maxStake = overaskPersistenceData.maxStake,
                timedOut = false,
                startOverask = true,
                shouldAlwaysShowGenericError = true,
            )
        }
    }

    override fun startOverAsk(
        betId: String?,
        selectionId: String?,
        overaskExpirationSeconds: Int?,
        maxStake: Double?,
        shouldAlwaysShowGenericError: Boolean,
        wagerRequests: List<WagerRequest>?,
        wagerResult: WagerResult.Pending?,
    ) {
        // Any missing id or expiry forces the generic error, which also keeps the overask from
        // matching socket outcomes.
        val forceGenericError =
            shouldAlwaysShowGenericError || betId == null || selectionId == null || overaskExpirationSeconds == null

        // An absolute time is stored so a later session can work out the remaining time; a null
        // expiry falls back to the default.
        val overaskExpirationTimeMillis = Clock.System.now().plus(
            (overaskExpirationSeconds ?: DEFAULT_OVERASK_EXPIRATION).toDuration(DurationUnit.SECONDS),
        ).toEpochMilliseconds()

        // Null fields are stored as "" and 0.0, because the persisted record holds non-null
        // values.
        persistence.addOveraskItem(
            BetslipOveraskPersistenceData(
                overaskBetId = betId ?: "",
                overaskExpirationTimeMillis = overaskExpirationTimeMillis,
                maxStake = maxStake ?: 0.0,
                selectionId = selectionId ?: "",
            ),
        )

        // The timer uses the same fallback expiry as the stored time, so both agree.
        setOveraskLocalData(
            overaskExpirationSeconds = overaskExpirationSeconds ?: DEFAULT_OVERASK_EXPIRATION,
            betId = betId ?: "",
            selectionId = selectionId ?: "",
            maxStake = maxStake,
            timedOut = false,
            startOverask = true,
            shouldAlwaysShowGenericError = forceGenericError,
        )

        // The analytics context is built from these four values plus maxStake through lets.
        Quadruple(betId, selectionId, wagerRequests, wagerResult).lets { betIdVal, selectionIdVal, wagerRequestsVal, wagerResultVal ->
            overaskAnalyticsData.update {
                OveraskAnalyticsData(
                    betId = betIdVal,
                    selectionId = selectionIdVal,
                    maxStake = maxStake,
                    requests = wagerRequestsVal,
                    result = wagerResultVal,
                )
            }
        }
    }

    private companion object {
        /**
         * Expiry in seconds, used for both the stored time and the timer when the caller passes
         * none.
         */
        const val DEFAULT_OVERASK_EXPIRATION = 90
    }
}

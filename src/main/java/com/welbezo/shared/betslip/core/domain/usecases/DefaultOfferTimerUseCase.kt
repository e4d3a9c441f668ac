/*
 * Turns the expiry of a bet's offers into a flow of AnimationValue ticks for that bet. getTimeDiff
 * measures how far away the first listed expiry among the visible offers is. getTimer maps that
 * gap to a tick interval. invoke emits at once, then emits again after each interval, re-reading
 * currentTime before each wait so the interval steps down as expiry nears. With no expiry, a past
 * expiry or one over a day away, the flow emits once and completes.
 */
package com.welbezo.shared.betslip.core.domain.usecases

import kotlinx.coroutines.flow.flowOf
import com.welbezo.shared.betslip.core.domain.customers.AnimationValue
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.datetime.Instant

class DefaultOfferTimerUseCase : OfferTimerUseCase {
    private fun getTimeDiff(bet: AvailableBet, visibleOfferCount: Int, currentTime: Instant): Long? {
        // The first visible offer with an expiry wins in list order, not the soonest; e.g.
        // expiries of 5 min then 1 min give the 5 min one.
        val nextExpiration = bet.betOffersData.offers.take(visibleOfferCount)
            .mapNotNull { it.domainData.expires?.toEpochMilliseconds() }.firstOrNull()
        return nextExpiration?.minus(currentTime.toEpochMilliseconds())
    }

    private fun getTimer(timeDiff: Long?): Pair<Boolean, Long?> {
        return if (timeDiff == null) {
            Pair(false, null)
        } else if (timeDiff < 0) {
            Pair(false, null)
        } else if (timeDiff <= (bufferDurationInMillis + minutesDurationInMillis)) {
            Pair(true, secondsDurationInMillis)
        } else if (timeDiff <= hoursDurationInMillis) {
            Pair(true, minutesDurationInMillis)
        } else if (timeDiff <= dayDurationInMiilis) {
            Pair(true, hoursDurationInMillis)
        } else {
            Pair(false, null)
        }
    }

    override fun invoke(bet: AvailableBet, visibleOfferCount: Int, currentTime: () -> Instant) =
        getTimer(getTimeDiff(bet, visibleOfferCount, currentTime())).let { (shouldTick, durationMillis) ->
            if (shouldTick && (durationMillis != null)) {
                flow {
                    emit(AnimationValue(bet))
                    // The first wait uses the interval computed before the flow started; later
                    // waits recompute it.
                    delay(durationMillis)
                    if (!currentCoroutineContext().isActive) return@flow
                    emit(AnimationValue(bet))
                    while (true) {
                        // Each pass re-reads the clock, so the loop ends once the expiry has
                        // passed, and the interval drops from hours to minutes to seconds as it
                        // nears.
                        getTimer(getTimeDiff(bet, visibleOfferCount, currentTime())).let { (shouldTick, duration) ->
                            when {
                                !shouldTick -> return@flow
                                duration == null -> return@flow
                                else -> {
                                    delay(duration)
                                    if (!currentCoroutineContext().isActive) return@flow
                                    emit(AnimationValue(bet))
                                }
                            }
                        }
                    }
                }
            } else {
                // Without a timer, collectors still get exactly one value for the bet.
                flowOf(AnimationValue(bet))
            }
        }

    companion object {
        val secondsDurationInMillis = 10.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        val minutesDurationInMillis = 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
        val hoursDurationInMillis = 1.toDuration(DurationUnit.HOURS).inWholeMilliseconds
        val dayDurationInMiilis = 24.toDuration(DurationUnit.HOURS).inWholeMilliseconds
        val bufferDurationInMillis = 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
    }
}

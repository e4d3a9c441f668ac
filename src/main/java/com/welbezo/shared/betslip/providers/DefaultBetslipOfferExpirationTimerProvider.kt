/*
 * Produces a shared tick stream for betslip offer expiry and sets its pace from the offers
 * currently shown. updateTimer writes a tick interval and an on/off flag into two state flows, and
 * invoke combines them so that each change restarts the tick loop. Offers close to expiry get
 * one-second ticks and those within a day get one-minute ticks. Otherwise only the start-up
 * emission is sent.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.model.OffersVisibilityViewData
import com.welbezo.shared.core.logging.Logbook
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

internal class DefaultBetslipOfferExpirationTimerProvider(
    private val logbook: Logbook
) : BetslipOfferExpirationTimerProvider {

    /**
     * Interval between ticks. It starts at the 24-hour default until updateTimer picks a finer
     * one.
     */
    private val _currentTimerDelay = MutableStateFlow(defaultDurationInMillis)
    /**
     * Starts true, so before the first updateTimer call the loop ticks every 24 hours.
     */
    private val _isTimerActive = MutableStateFlow(true)


    @OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class) // transformLatest, GlobalScope
    override fun invoke(): Flow<Unit> {
        // transformLatest cancels the running loop whenever either state flow changes, so a new
        // interval takes effect at once with an immediate tick. While inactive, nothing more is
        // emitted.
        return combine(_currentTimerDelay, _isTimerActive, ::Pair).transformLatest { (delayMillis, isActive) ->
            if (isActive) {
                while (true) {
                    emit(Unit)
                    // Wait one tick interval before emitting again
                    delay(delayMillis)
                }
            }
        }
            // Emits once immediately as flow starts.
            .onStart { emit(Unit) }

            .onCompletion { logbook.d { "BetslipOfferExpirationTimer has completed" } }
            .shareIn(GlobalScope, SharingStarted.WhileSubscribed(), 0)
    }

    override fun updateTimer(offersVisibilityViewData: List<OffersVisibilityViewData>) {
        val offerEligibilityData = offersVisibilityViewData.flatMap { it.visibleOffers }

        // Takes the first expiry in list order across all visible offers, not the earliest one.
        // Offers without an expiry are skipped.
        val firstCurrentDomainOfferExpirationMillisecond: Long? =
            offerEligibilityData.mapNotNull {
                it.offerEligibilityData.domainData.offerDomainData.expires?.toEpochMilliseconds()
            }
                .firstOrNull()

        val utcNow = Clock.System.now()

        val (isActive, delayInMillis) = firstCurrentDomainOfferExpirationMillisecond?.let { millisecond ->
            millisecond - utcNow.toEpochMilliseconds()
        }?.let { delta ->
            when {
                // Within two minutes, or already past expiry (a negative delta also lands here),
                // it ticks every second. For example, an expiry 90 s away gives a delta of 90000,
                // which is at most 120000. An expiry 3 hours away falls to the next case with
                // one-minute ticks.
                delta <= bufferDurationInMillis + minutesDurationInMillis -> true to secondsDurationInMillis
                delta <= defaultDurationInMillis -> true to minutesDurationInMillis
                else -> false to defaultDurationInMillis
            }
        } ?: (false to defaultDurationInMillis)

        // The two flows are set separately, so collectors may briefly see the new delay paired
        // with the old flag before the second update restarts the loop.
        _currentTimerDelay.update { delayInMillis }
        _isTimerActive.update { isActive }
    }

    companion object {
        @OptIn(ExperimentalTime::class)
        val secondsDurationInMillis = 1.seconds.inWholeMilliseconds
        @OptIn(ExperimentalTime::class)
        val minutesDurationInMillis = 1.minutes.inWholeMilliseconds
        @OptIn(ExperimentalTime::class)
        val hoursDurationInMillis = 1.hours.inWholeMilliseconds
        @OptIn(ExperimentalTime::class)
        val defaultDurationInMillis = 24.hours.inWholeMilliseconds
        @OptIn(ExperimentalTime::class)
        val bufferDurationInMillis = 1.minutes.inWholeMilliseconds
    }
}

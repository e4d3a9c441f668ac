package com.welbezo.shared.betslip.core.domain.manager

import com.welbezo.shared.betslip.core.domain.models.updates.AsynchronousSideEffect
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.models.domain.offers.OfferEligibilityData
import com.welbezo.shared.models.domain.offers.OfferIneligibilityReason
import com.welbezo.shared.models.domain.offers.ReasonType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * Implementation of the OfferExpirationManager
 *
 * [getExpirationUpdates] - Checks whether an offer that has passed the eligibility check is nearing expiration time (1 hour until expiration).
 * If the offer is nearing expiration, a queued betslip update is created that marks the offer as ineligible
 * once the time remaining until its expiration has passed.
 *
 * The offers for which such an update was already created are tracked in [queuedExpirationUpdates];
 * no further update is created for them.
 */
public class DefaultOfferExpirationManager : OfferExpirationManager {
    /**
     * Entries are never removed, so each offer id gets at most one queued expiration update per
     * manager instance.
     */
    private val queuedExpirationUpdates = MutableStateFlow(mutableSetOf<String>())

    /**
     * Returns an empty list when the offer has no expiry, is still more than an hour away from it,
     * or was already queued.
     */
    override fun getExpirationUpdates(data: OfferEligibilityData): List<AsynchronousSideEffect> {
        val sideEffects = mutableListOf<AsynchronousSideEffect>()

        // Remaining time, including negative values for already expired offers; e.g. expiring in
        // 40 minutes gives 40.minutes, which is within the 1-hour threshold.
        data.domainData.offerDomainData.expires?.minus(Clock.System.now())?.takeIf { it <= EXPIRATION_QUEUE_TIME_THRESHOLD }
            ?.let {
                queuedExpirationUpdates.update { queuedExpirationUpdates ->
                    if (queuedExpirationUpdates.add(data.offerId)) {
                        val offerId = data.offerId
                        val reason =
                            OfferIneligibilityReason(
                                message = "Your offer has expired.",
                                reasonType = ReasonType.EXPIRED
                            )

                        sideEffects +=
                            AsynchronousSideEffect.QueuedBetslipUpdate(
                                update = BetslipUpdate.OfferEligibilityUpdate.MarkOfferAsIneligible(
                                    offerId = offerId,
                                    ineligibilityReason = reason
                                ),
                                delay = it
                            )
                    }
                    // The same set instance is returned after being mutated in place.
                    queuedExpirationUpdates
                }
            }

        return sideEffects
    }

    public companion object {
        /**
         * Threshold indicating how long before an offer's expiration date we should
         * start queuing its expiration.
         */
        private val EXPIRATION_QUEUE_TIME_THRESHOLD: Duration = 1.hours
    }
}

/*
 * Turns a client input from an offer screen into a screen action. For VerifyIdentity it tracks an
 * analytics event and stores the chosen offer inside backgroundWithJob on the scope's Job, then
 * emits GoToKYC. The emit runs even when the scope has no Job, in which case nothing is tracked or
 * stored.
 */
package com.welbezo.shared.acquisitionoffer

import com.welbezo.shared.acquisitionoffer.domain.actions.AcquisitionOfferDomainActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.core.backgroundWithJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class DefaultAcquisitionOfferActionHandler(
    override val consumer: (AcquisitionOfferScreenActions) -> Unit,
    private val scope: CoroutineScope,
    private val actions: AcquisitionOfferDomainActions,
    private val analyticsActions: AnalyticsActions
) : AcquisitionOfferActionHandler {
    /**
     * This when is an expression, so it must cover every AcquisitionOfferClientInput; a new input
     * type needs a branch here.
     */
    override fun handleAction(input: AcquisitionOfferClientInput) = when(input) {
        is AcquisitionOfferClientInput.VerifyIdentity -> {
            // Runs only when the scope has a job
            scope.coroutineContext[Job]?.let { job -> backgroundWithJob(job) {
                analyticsActions.track(
                    AnalyticEvents.AcquisitionOffers.VerifyIdentityTapped.create(
                        input.offerType.name,
                        AnalyticEvents.AcquisitionOffers.ReferralPromoLocation.ReferAFriendPage.location
                    )
                )

                // Runs in the same block as the tracking call and after it, keyed by offerId.
                actions.setSelectedAcquisitionOffer(input.offerId)
            } }
            emitAction(AcquisitionOfferScreenActions.GoToKYC)
        }
    }
}

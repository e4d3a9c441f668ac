/*
 * Sends one analytics event named offers_cache_miss_refresh to the Datadog destination, with the
 * given missing offer ids as a single property.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackMissingOffersRefreshUseCase(
    private val analyticsActions: AnalyticsActions,
) :
    TrackMissingOffersRefreshUseCase {
    override fun invoke(missingOfferIds: Set<String>) {
        // An event is tracked on every call, even when the set is empty. Nothing is deduplicated
        // across calls here.
        analyticsActions.track(
            AnalyticEvent(
                "offers_cache_miss_refresh",
                mapOf("missing_offer_ids" to missingOfferIds.toCoreAnalyticProperty()),
                CoreAnalyticsDestination.DATADOG,
            ),
        )
    }
}

/*
 * Defines a callable contract for tracking see-all-promos toggles, so callers can invoke an
 * implementation like a function.
 */
package com.welbezo.shared.betslip.analytics.seeallpromostoggled

import com.welbezo.shared.betslip.analytics.seeallpromostoggled.model.SeeAllPromosToggledAnalyticsData

interface TrackSeeAllPromosToggledUseCase {
    operator fun invoke(data: SeeAllPromosToggledAnalyticsData)
}

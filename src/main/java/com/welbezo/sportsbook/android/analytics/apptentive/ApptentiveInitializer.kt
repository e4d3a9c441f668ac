/*
 * Forwards the rating service's published screen data to one shared collector; initialize suspends
 * until that flow completes.
 */
package com.welbezo.sportsbook.android.analytics.apptentive

import com.welbezo.shared.inapprating.InAppRatingScreenData
import com.welbezo.shared.inapprating.InAppRatingService
import com.welbezo.sportsbook.android.initializer.SuspendInitializer
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.component.KoinComponent

object ApptentiveInitializer : SuspendInitializer {

    /**
     * The generic cast is unchecked at runtime because of type erasure, so a wrong element type is
     * not caught at this line.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun initialize(koinComponent: KoinComponent) {
        // Every prompt list the rating service publishes is copied into Apptentive's person data.
        InAppRatingService.get().userCustomData.collect(
            CustomPersonDataCollector.INSTANCE as FlowCollector<InAppRatingScreenData>,
        )
    }
}

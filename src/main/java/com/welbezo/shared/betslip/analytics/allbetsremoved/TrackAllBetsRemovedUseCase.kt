/*
 * Declares the all-bets-removed tracking entry point, called like a function through operator
 * invoke.
 */
package com.welbezo.shared.betslip.analytics.allbetsremoved

import com.welbezo.shared.betslip.analytics.allbetsremoved.model.AllBetsRemovedAnalyticsData

interface TrackAllBetsRemovedUseCase {

    operator fun invoke(data: AllBetsRemovedAnalyticsData)
}

/*
 * Contract mapping a wager-edited analytics input to wager-edited analytics data, called directly
 * through its invoke operator.
 */
package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.shared.betslip.analytics.wageredit.model.WagerEditedAnalyticsData
import com.welbezo.shared.betslip.core.domain.analytics.models.WagerEditedAnalyticsInput

interface CreateWagerEditedAnalyticsDataUseCase {
    operator fun invoke(input: WagerEditedAnalyticsInput): WagerEditedAnalyticsData
}

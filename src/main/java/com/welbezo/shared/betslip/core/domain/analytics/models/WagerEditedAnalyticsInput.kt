/*
 * Bundles what wagerEdited reports: the bet, its stake before the edit, how the edit was made and
 * which amount it changed.
 */
package com.welbezo.shared.betslip.core.domain.analytics.models

import com.welbezo.shared.betslip.core.domain.analytics.WagerEditedThrough
import com.welbezo.shared.betslip.core.domain.analytics.WagerEditedType
import com.welbezo.shared.betslip.core.domain.models.AvailableBet

data class WagerEditedAnalyticsInput(
    val bet: AvailableBet,
    val oldStake: Double,
    val wagerEditedThrough: WagerEditedThrough,
    val wagerType: WagerEditedType,
)

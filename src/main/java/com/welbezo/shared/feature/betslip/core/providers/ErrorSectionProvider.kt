/*
 * Maps an available bet to an optional notification box, and exposes one shared
 * DefaultErrorSectionProvider.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.feature.betslip.core.models.BetslipNotificationBoxViewData

interface ErrorSectionProvider {
    fun invoke(bet: AvailableBet): BetslipNotificationBoxViewData?

    companion object {
        val default: ErrorSectionProvider = DefaultErrorSectionProvider()
    }
}

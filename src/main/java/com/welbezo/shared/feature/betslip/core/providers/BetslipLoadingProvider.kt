/*
 * Supplies bet slip card screen data directly, with no arguments and no flow.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData

public interface BetslipLoadingProvider {
    public operator fun invoke(): BetslipCardsScreenData
}

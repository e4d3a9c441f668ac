package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.FancashEarnRate
import com.welbezo.shared.feature.betslip.core.models.BetslipActionViewData

/**
 * Interface for providing betslip action (Fancash) view data.
 */
interface FancashActionProvider {
    /**
     * Creates the Fancash action view data from the earn rate.
     *
     * @param fancashEarnRate the Fancash earn rate data
     * @param showIneligibleBadge whether to show the ineligible badge
     * @param showFancashText whether to show the Fancash text
     */
    operator fun invoke(
        fancashEarnRate: FancashEarnRate,
        showIneligibleBadge: Boolean,
        showFancashText: Boolean
    ): BetslipActionViewData

    /**
     * A single shared instance. Because the interface is internal, only code in this module can
     * call it or supply another implementation.
     */
    companion object {
        val default: FancashActionProvider = DefaultFancashActionProvider()
    }
}

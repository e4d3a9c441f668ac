package com.welbezo.shared.shareablebetslip.providers

import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.featureconfig.domain.model.ShareableBetslipConfig
import com.welbezo.shared.shareablebetslip.models.ShareableHeaderViewData

/**
 * Entry point into the generation of shared betslip header data.
 */
interface SharedBetslipHeaderProvider {

    /**
     * Returns the shared betslip header data for a betslip [item].
     */
    operator fun invoke(
        item: ShareableBetslip,
        wagerHidden: Boolean,
        config: ShareableBetslipConfig
    ): ShareableHeaderViewData
}

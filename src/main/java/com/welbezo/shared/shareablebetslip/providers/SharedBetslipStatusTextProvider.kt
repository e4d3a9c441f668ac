package com.welbezo.shared.shareablebetslip.providers

import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.featureconfig.domain.model.ShareableBetslipConfig

/**
 * Entry point into generating the status text for a shared betslip.
 */
internal interface SharedBetslipStatusTextProvider {

    /**
     * Returns the status text for a shared betslip [item].
     */
    operator fun invoke(
        item: ShareableBetslip,
        config: ShareableBetslipConfig
    ): String
}

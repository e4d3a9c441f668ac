package com.welbezo.shared.shareablebetslip.providers

import com.welbezo.shared.shareablebetslip.models.SharedBetslipErrorScreenData

/**
 * Entry point into the generation of error screen messages (errors, empty data states, etc).
 */
interface SharedBetslipErrorProvider {

    /**
     * Returns the shared betslip-related error screen data.
     */
    operator fun invoke(): SharedBetslipErrorScreenData
}

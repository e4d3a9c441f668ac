package com.welbezo.shared.shareablebetslip.providers

import kotlinx.coroutines.flow.Flow

/**
 * Represents the API for a shared betslip provider.
 */
interface SharedBetslipProvider {

    /**
     * Returns the shared betslip view data.
     */
    val viewData: Flow<SharedBetslipViewData>
}

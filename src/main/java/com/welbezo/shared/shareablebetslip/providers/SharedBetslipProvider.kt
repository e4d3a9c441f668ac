package com.welbezo.shared.shareablebetslip.providers

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.shareablebetslip.models.SharedBetslipBuilderScreenData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipErrorScreenData
import kotlinx.coroutines.flow.Flow

/**
 * Represents the API for a shared betslip provider.
 */
interface SharedBetslipProvider {

    /**
     * Returns the shared betslip view data.
     */
    val viewData: Flow<ViewState<SharedBetslipBuilderScreenData, SharedBetslipErrorScreenData>>
}

/*
 * Supplies overlay screen data as a flow built from the focused input type and selected bet id
 * state flows.
 */
package com.welbezo.shared.blitz

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType

interface StreamingBetslipOverlayScreenDataProvider {
    fun provide(
        focusUpdates: MutableStateFlow<FocusStakeInputType>,
        selectedIdUpdates: MutableStateFlow<String>
    ): Flow<StreamingOverlayScreenData>
}

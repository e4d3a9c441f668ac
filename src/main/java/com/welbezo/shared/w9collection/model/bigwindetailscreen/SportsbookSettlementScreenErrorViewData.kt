/*
 * Describes the settlement screen's failure state with a title, a retry button and a navigation
 * button, each typed to SportsbookSettlementScreenInputActions, the same action type the loaded
 * screen's view data uses.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions

data class SportsbookSettlementScreenErrorViewData(
    val title: TextItemViewData,
    val retryButton: ButtonWithAction<SportsbookSettlementScreenInputActions>,
    val navigationButton: NavigationButtonViewData<SportsbookSettlementScreenInputActions>
)

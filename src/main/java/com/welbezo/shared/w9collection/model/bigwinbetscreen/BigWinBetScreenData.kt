/*
 * Carries the view data for the big-win bet screen: a title, the bet card, optional
 * pending-settlement text and the screen's buttons. Each button is typed with
 * BigWinBetScreenInputActions.
 */
package com.welbezo.shared.w9collection.model.bigwinbetscreen

import com.welbezo.shared.cards.models.MyBetsCardViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.w9collection.provider.BigWinBetScreenInputActions

data class BigWinBetScreenData(
    val title: TextItemViewData,
    val betCardViewData: MyBetsCardViewData,
    val pendingSettlementTitle: TextItemViewData?,
    val pendingSettlementSubtitle: TextItemViewData?,
    val navigationButton: NavigationButtonViewData<BigWinBetScreenInputActions>,
    val contactSupportButton: ButtonWithAction<BigWinBetScreenInputActions>,
    val navigateToW9Button: ButtonWithAction<BigWinBetScreenInputActions>?,
    val navigateToSportsbookSettlementButton: ButtonWithAction<BigWinBetScreenInputActions>?,
)

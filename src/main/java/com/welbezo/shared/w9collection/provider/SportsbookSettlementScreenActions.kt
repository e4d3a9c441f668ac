/*
 * Enumerates the outcomes the sportsbook settlement screen is told to carry out: closing, opening
 * the W-9 form, contacting support or viewing a casino game summary, and showing or hiding the
 * debt offset modal.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.commonui.components.modal.ModalViewData

sealed class SportsbookSettlementScreenActions {
    data object NoAction : SportsbookSettlementScreenActions()
    data object CloseScreen : SportsbookSettlementScreenActions()
    data object NavigateToW9Form : SportsbookSettlementScreenActions()
    data object NavigateToContactSupport : SportsbookSettlementScreenActions()
    data class GoToCasinoGameSummary(
        val casinoGameHistoryParams: CasinoGameHistoryParams
    ) : SportsbookSettlementScreenActions()
    /**
     * Carries the ModalViewData to render, so the modal's content is fixed before the action
     * reaches the screen.
     */
    data class DisplayDebtOffsetInfoModal(val modalViewData: ModalViewData) :
        SportsbookSettlementScreenActions()

    data object DismissDebtOffsetInfoModal : SportsbookSettlementScreenActions()
}

/*
 * Builds betslip stake input states (wager and to-win, each empty, entered or focused) from two
 * base StakeViewData values, deriving the rest with copy. Each derived mock keeps every field it
 * does not override, so actionViewData, the text style and the trailing icon carry over from its
 * base. Text fields are built with the asTextGroupViewData and asTextGroupRowViewData wrappers
 * defined with the straight bet card mocks.
 */
package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.IconViewDataWithAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType
import com.welbezo.shared.feature.betslip.core.models.StakeActionViewData
import com.welbezo.shared.feature.betslip.core.models.StakeViewData
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForStakeTopMessage
import com.welbezo.shared.feature.betslip.core.models.asTextItemViewDataForStakeText
import com.welbezo.shared.feature.betslip.core.models.asTextItemViewDataForStakeTextGrey

object StakeViewDataMocks {
    /**
     * Shared by all five stake mocks, so focusing, unfocusing or clearing any of them targets
     * "betId" with the WAGER input type, including the to-win ones. Only the focus action carries
     * the "5" value.
     */
    val actionViewData =
        StakeActionViewData(
            focusAction =
                BetslipActionInput.InputSelected(
                    "betId",
                    FocusStakeInputType.WAGER,
                    "5",
                ),
            unfocusAction =
                BetslipActionInput.InputDeselected(
                    "betId",
                    FocusStakeInputType.WAGER,
                ),
            clearAction =
                BetslipActionInput.InputCleared(
                    "betId",
                    FocusStakeInputType.WAGER,
                ),
        )
    val emptyWager =
        StakeViewData(
            id = "wager",
            topMessage =
                "Wager".asTextGroupViewDataForStakeTopMessage()
                    .asTextGroupRowViewData(),
            text = "$0".asTextItemViewDataForStakeTextGrey().asTextGroupViewData(),
            disabled = false,
            actionViewData = actionViewData,
        )
    /**
     * Only the id and top message change, so the empty to-win field still shows the grey "$0"
     * text.
     */
    val emptyToWin =
        emptyWager.copy(
            id = "toWin",
            topMessage =
                "To win".asTextGroupViewDataForStakeTopMessage()
                    .asTextGroupRowViewData(),
        )
    /**
     * Unlike the empty state, the amount uses the non-grey stake text style and a bottom message
     * is added. A trailing WHITE_X icon carries its own action, separate from actionViewData.
     */
    val enteredWager =
        StakeViewData(
            id = "wager",
            topMessage =
                "Wager".asTextGroupViewDataForStakeTopMessage()
                    .asTextGroupRowViewData(),
            text =
                "$10".asTextItemViewDataForStakeText(true).asTextGroupViewData(),
            bottomMessage =
                "To Win".asTextGroupViewDataForStakeTopMessage()
                    .asTextGroupRowViewData(),
            disabled = false,
            borderColor = "#40FFFFFF",
            trailingIcon =
                IconViewDataWithAction(
                    iconViewData =
                        IconViewData.Local(
                            icon = CommonIcon.WHITE_X,
                        ),
                    action =
                        BetslipActionInput.InputSelected(
                            "clear",
                            FocusStakeInputType.TO_WIN,
                            "5",
                        ),
                ),
            actionViewData = actionViewData,
        )
    val enteredToWin =
        enteredWager.copy(
            id = "toWin",
            topMessage =
                "To win".asTextGroupViewDataForStakeTopMessage()
                    .asTextGroupRowViewData(),
        )
    /**
     * Keeps the "wager" id, both messages and the trailing icon of the entered state. It swaps
     * only the text, to a bare "$", and the border color, to "#FFFFFF".
     */
    val focusedWager =
        enteredWager.copy(
            text =
                "$".asTextItemViewDataForStakeText(true).asTextGroupViewData(),
            borderColor = "#FFFFFF",
        )
}

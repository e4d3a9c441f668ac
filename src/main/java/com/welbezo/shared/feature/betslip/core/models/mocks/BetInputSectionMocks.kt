/*
 * Builds mock stake-input sections for bet cards. One section offers three preset increment
 * buttons above an empty wager. Two sections pair wager and to-win inputs, one empty and one
 * entered. The preset buttons all derive from one base ButtonViewData, and the wager and to-win
 * values come from StakeViewDataMocks.
 */
package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.BetInputSection
import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType

object BetInputSectionMocks {
    /**
     * Holds the base preset button. Each increment copies it and changes only the label.
     */
    object PresetButtons {
        /**
         * The backslash escapes the dollar sign, so the label renders as +$5 rather than starting
         * a string template.
         */
        val presetButton = ButtonViewData(
            id = "preset",
            primary = "+\$5",
            backgroundColor = "#40FFFFFF",
            primaryColor = "#FFFFFF",
            layoutInfo = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
            isActive = true
        )
    }

    /**
     * copy changes only primary, so all three buttons keep the id preset and the same colours and
     * layout. Their InputSelected actions do differ, with ids preset-1 to preset-3. All three
     * share TO_WIN and betId 5, so each targets the same bet's to-win input.
     */
    val incrementInputsSection = BetInputSection.IncrementInputsSection(
        increments = listOf(
            ButtonWithAction(
                button = PresetButtons.presetButton, action = BetslipActionInput.InputSelected(
                    id = "preset-1",
                    type = FocusStakeInputType.TO_WIN,
                    betId = "5",
                )
            ),
            ButtonWithAction(
                button = PresetButtons.presetButton.copy(primary = "+\$10"),
                BetslipActionInput.InputSelected(
                    id = "preset-2",
                    type = FocusStakeInputType.TO_WIN,
                    betId = "5",
                )
            ),
            ButtonWithAction(
                button = PresetButtons.presetButton.copy(primary = "+\$50"),
                BetslipActionInput.InputSelected(
                    id = "preset-3",
                    type = FocusStakeInputType.TO_WIN,
                    betId = "5",
                )
            ),
        ), wager = StakeViewDataMocks.emptyWager
    )

    /**
     * Both inputs start from their empty mocks.
     */
    val toWinAndWagerSection = BetInputSection.WagerAndToWinInputs(
        wager = StakeViewDataMocks.emptyWager,
        toWin = StakeViewDataMocks.emptyToWin
    )

    /**
     * The entered counterpart of toWinAndWagerSection, built from enteredWager and enteredToWin.
     */
    val toWinAndWagerSectionEntered = BetInputSection.WagerAndToWinInputs(
        wager = StakeViewDataMocks.enteredWager,
        toWin = StakeViewDataMocks.enteredToWin
    )
}

package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.BetInputSection
import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType

object BetInputSectionMocks {
    object PresetButtons {
        /**
         * Shared base for the preset buttons. The others are copies that change only the label, so
         * all three keep the id "preset" and are told apart by their action ids.
         */
        val presetButton = ButtonViewData(
            id = "preset",
            text = "+\$5",
            backgroundColor = "#40FFFFFF",
            labelColor = "#FFFFFF",
            buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
            backgroundShouldBeTransparent = true
        )
    }

    /**
     * Three preset buttons that each target the TO_WIN input. They sit alongside an empty to-win
     * stake.
     */
    val incrementInputsSection = BetInputSection.IncrementInputsSection(
        presetButtons = listOf(
            ButtonWithAction(
                buttonViewData = PresetButtons.presetButton, action = BetslipActionInput.InputSelected(
                    id = "preset-1",
                    inputType = FocusStakeInputType.TO_WIN,
                    valueToAdd = "5",
                )
            ),
            ButtonWithAction(
                buttonViewData = PresetButtons.presetButton.copy(text = "+\$10"),
                BetslipActionInput.InputSelected(
                    id = "preset-2",
                    inputType = FocusStakeInputType.TO_WIN,
                    valueToAdd = "5",
                )
            ),
            ButtonWithAction(
                buttonViewData = PresetButtons.presetButton.copy(text = "+\$50"),
                BetslipActionInput.InputSelected(
                    id = "preset-3",
                    inputType = FocusStakeInputType.TO_WIN,
                    valueToAdd = "5",
                )
            ),
        ), toWinStakeViewData = StakeViewDataMocks.emptyWager
    )

    /**
     * Both inputs start empty.
     */
    val toWinAndWagerSection = BetInputSection.WagerAndToWinInputs(
        wagerStakeViewData = StakeViewDataMocks.emptyWager,
        toWinStakeViewData = StakeViewDataMocks.emptyToWin
    )

    /**
     * Both inputs hold entered values.
     */
    val toWinAndWagerSectionEntered = BetInputSection.WagerAndToWinInputs(
        wagerStakeViewData = StakeViewDataMocks.enteredWager,
        toWinStakeViewData = StakeViewDataMocks.enteredToWin
    )
}

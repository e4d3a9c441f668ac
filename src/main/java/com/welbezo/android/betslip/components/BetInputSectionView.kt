/*
 * Renders the stake-entry area of a bet slip: a 56dp-high row whose contents depend on the
 * BetInputSection variant, then an optional right-aligned message. Every user interaction becomes
 * a BetslipActionInput handed to actionCallback. The view keeps no state of its own, so focus,
 * amounts and messages all come from the section passed in and change only when the caller
 * supplies a new one. In the increments variant, buttons share the row with a single wager input.
 * Otherwise wager and to-win inputs split it equally, and focusing either one sends the other's
 * unfocus action.
 */
package com.welbezo.android.betslip.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.StakeInputType
import com.welbezo.shared.feature.betslip.core.models.BetInputSection
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.inputfields.CoreAmountInput
import com.welbezo.shared.ui.components.inputfields.InputType
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent

/**
 * The caller's modifier is applied to both the input row and the message row, not to the outer
 * Column, so padding passed in shows up on each row separately.
 */
@Composable
fun renderBetInputSection(
    modifier: Modifier,
    betInputSection: BetInputSection,
    actionCallback: (BetslipActionInput) -> Unit,
) {
    Column {
        // Bottom alignment lines up children of different heights along the row's bottom edge.
        Row(
            modifier = modifier.fillMaxWidth().height(56.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            when (betInputSection) {
                is BetInputSection.IncrementInputsSection -> {
                    // The 0.66 and 0.34 weights split what is left after the 8dp gap. For example,
                    // a 360dp row leaves 352dp, giving about 232dp for the buttons and 120dp for
                    // the wager input. The 12dp top padding shortens the buttons to 44dp inside
                    // the 56dp row.
                    Row(
                        modifier = Modifier.weight(0.66f, fill = true).padding(top = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // map is used only to emit one button per increment, and its resulting
                        // list is discarded. Each button has weight 1, so three increments each
                        // get a third of the sub-row. A click forwards that increment's prebuilt
                        // action unchanged.
                        betInputSection.increments.map { incrementButton ->
                            CommonButtonViewDataComponent(
                                incrementButton.button,
                                modifier = Modifier.fillMaxWidth().fillMaxHeight().weight(1f, fill = true),
                                maxLines = 1,
                                onClick = {
                                    actionCallback(
                                        incrementButton.action
                                    )
                                }
                            )
                        }
                    }
                    // onAction forwards any action raised by the input unchanged, and the fourth
                    // lambda is a no-op.
                    CoreAmountInput(
                        InputType.WAGER,
                        InputType.NONE,
                        betInputSection.wager,
                        {
                            // This section has no to-win box, so both focus-related callbacks go
                            // through wager. This one unfocuses it; the third, called when the
                            // field loses focus, clears it. Gaining focus selects it (InputFocusHandler).
                            actionCallback(
                                betInputSection.wager.actionViewData.unfocusAction
                            )
                        },
                        InputFocusHandler(actionCallback, betInputSection, 0),
                        {
                            actionCallback(
                                betInputSection.wager.actionViewData.clearAction
                            )
                        },
                        {},
                        modifier = Modifier.weight(0.34f, fill = true),
                        isFocused = betInputSection.wager.isFocused,
                        onAction = { actionCallback(it) }
                    )
                }

                is BetInputSection.WagerAndToWinInputs -> {

                    // Wager
                    CoreAmountInput(
                        InputType.WAGER,
                        InputType.NONE,
                        betInputSection.wager,
                        {},
                        {
                            // only update wager if it's changed by the user?
                            if (betInputSection.wager.isFocused) {
                                // The typed amount is sent with the bet ids taken from the wager's
                                // focus action, so the update targets the same bets that focusing
                                // selects. While the box is unfocused, the change is dropped and
                                // nothing is dispatched.
                                actionCallback(BetslipActionInput.StakeInputUpdate(StakeInputType.WAGER, betInputSection.wager.actionViewData.focusAction.betIds, it))
                            }
                        },
                        {
                            // If they focus the Wager Box, unfocus the ToWin box
                            actionCallback(
                                betInputSection.toWin.actionViewData.unfocusAction
                            )
                        },
                        {},
                        modifier = Modifier.weight(1f, fill = true),
                        isFocused = betInputSection.wager.isFocused,
                        onAction = { actionCallback(it) }
                    )

                    // To Win
                    CoreAmountInput(
                        InputType.TO_WIN,
                        InputType.NONE,
                        betInputSection.toWin,
                        {},
                        {
                            // only update toWin if it's changed by the user?
                            if (betInputSection.toWin.isFocused) {
                                // This mirrors the wager box but tags the update as TO_WIN, with
                                // bet ids from the to-win focus action. It is also dropped unless
                                // the to-win box holds focus.
                                actionCallback(BetslipActionInput.StakeInputUpdate(StakeInputType.TO_WIN, betInputSection.toWin.actionViewData.focusAction.betIds, it))
                            }
                        },
                        {
                            // If they focus the ToWin Box, unfocus the Wager box
                            actionCallback(
                                betInputSection.wager.actionViewData.unfocusAction
                            )
                        },
                        {},
                        modifier = Modifier.weight(1f, fill = true),
                        isFocused = betInputSection.toWin.isFocused,
                        onAction = { actionCallback(it) }
                    )
                }
            }
        }
        // Only the wager's bottomMessage is read, even in the wager and to-win variant. A null
        // message adds no second row at all.
        betInputSection.wager.bottomMessage?.let { messageText ->
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                CommonTextGroupRowComponent(messageText)
            }
        }
    }
}

/*
 * Builds two ready-made stake keyboards for the betslip as immutable data, which other code reads
 * to render and dispatch. The full layout has a quick-stake row with +$5, +$10 and +$50 chips and
 * a Done button. Below it are three rows of digits 1 to 9 and a bottom row with the decimal point,
 * 0 and backspace. Every chip and digit key carries a StakeInputUpdate of type WAGER whose amount
 * string is that key's value, while Done carries FinishInput wrapping UnfocusInput. The quick-bet
 * layout reuses the same row objects minus the first, so edits to the full layout's lower rows
 * show up in both.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.HorizontalButtonPadding
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.StakeInputType

/**
 * Snapshot of one keyboard, with rows held in list order; both companion layouts put the
 * quick-stake row at index 0 and each row's keys in the order they are listed. As a data class it
 * gets structural equality and copy, which quickBet uses to derive a variant that changes only
 * rows. backgroundColor is a hex colour string defaulting to black, and neither companion layout
 * passes one, so both end up with that default.
 */
data class BetslipKeyboard(
    val visible: Boolean,
    val rows: List<BetslipKeyboardRow>,
    val backgroundColor: String = "#000000",
) {
    /**
     * Both layouts are built once, when the companion is first accessed, and every caller then
     * gets the same instances. Property initializers run in declaration order, so fullBetslip must
     * stay above quickBet. If fullBetslip were declared below it, quickBet would read a still-null
     * fullBetslip and fail with a NullPointerException during class initialization.
     */
    companion object {
        /**
         * Five rows: index 0 is the quick-stake row, indices 1 to 3 hold digits 1-3, 4-6 and 7-9,
         * and index 4 holds ., 0 and ⌫. The chips and Done are CoreButton entries wrapping a
         * ButtonTemplates button with its action attached through withAction. The digits are
         * InputButton entries pairing H5_Strong text with 10.0 vertical padding and a bare action.
         * For example, tapping +$10 emits StakeInputUpdate(WAGER, emptyList(), "10"), and tapping
         * 7 emits the same shape with amount "7". Done emits FinishInput(UnfocusInput) and uses
         * the MEDIUM layout copied with a fixed 16.0 horizontal padding.
         */
        val fullBetslip: BetslipKeyboard = BetslipKeyboard(
            visible = true,
            rows = listOf(
                BetslipKeyboardRow(buttons = listOf(
                        BetslipKeyboardButton.CoreButton(
                            ButtonTemplates("stake:5").activeInverse(
                                text = "+$5",
                                buttonLayout = ButtonLayout.wagerButtonLayout(true)
                            ).withAction(
                                action = BetslipActionInput.StakeInputUpdate(
                                    type = StakeInputType.WAGER,
                                    betIds = emptyList(),
                                    amount = "5"
                                )
                            )
                        ),
                        BetslipKeyboardButton.CoreButton(
                            ButtonTemplates("stake:10").activeInverse(
                                text = "+$10",
                                buttonLayout = ButtonLayout.wagerButtonLayout(true)
                            ).withAction(
                                action = BetslipActionInput.StakeInputUpdate(
                                    type = StakeInputType.WAGER,
                                    betIds = emptyList(),
                                    amount = "10"
                                )
                            )
                        ),
                        BetslipKeyboardButton.CoreButton(
                            ButtonTemplates("stake:50").activeInverse(
                                text = "+$50",
                                buttonLayout = ButtonLayout.wagerButtonLayout(true)
                            ).withAction(
                                action = BetslipActionInput.StakeInputUpdate(
                                    type = StakeInputType.WAGER,
                                    betIds = emptyList(),
                                    amount = "50"
                                )
                            )
                        ),
                        BetslipKeyboardButton.CoreButton(
                            ButtonTemplates("done").textOnlyActive(
                                text = "Done",
                                layoutInfo = ButtonLayout.MEDIUM.copy(
                                    horizontalPadding = HorizontalButtonPadding.Fixed(
                                        amount = 16.0,
                                    ),
                                ),
                            ).withAction(
                                action = BetslipActionInput.FinishInput(
                                    action = BetslipAction.UnfocusInput
                                )
                            )
                        )
                    )
                ),
                BetslipKeyboardRow(buttons = listOf(
                        BetslipKeyboardButton.InputButton(
                            text = "1".asTextGroupViewData(
                                typography = Typography.H5_Strong, backgroundPadding = TextGroupPadding(
                                    0.0, vertical = 10.0
                                )
                            ),
                            action = BetslipActionInput.StakeInputUpdate(
                                type = StakeInputType.WAGER,
                                betIds = emptyList(),
                                amount = "1"
                            )
                        ),
                        BetslipKeyboardButton.InputButton(
                            text = "2".asTextGroupViewData(
                                typography = Typography.H5_Strong, backgroundPadding = TextGroupPadding(
                                    0.0, vertical = 10.0
                                )
                            ),
                            action = BetslipActionInput.StakeInputUpdate(
                                type = StakeInputType.WAGER,
                                betIds = emptyList(),
                                amount = "2"
                            )
                        ),
                        BetslipKeyboardButton.InputButton(
                            text = "3".asTextGroupViewData(
                                typography = Typography.H5_Strong, backgroundPadding = TextGroupPadding(
                                    0.0, vertical = 10.0
                                )
                            ),
                            action = BetslipActionInput.StakeInputUpdate(
                                type = StakeInputType.WAGER,
                                betIds = emptyList(),
                                amount = "3"
                            )
                        )
                    )
                ),
                BetslipKeyboardRow(buttons = listOf(
                        BetslipKeyboardButton.InputButton(
                            text = "4".asTextGroupViewData(
                                typography = Typography.H5_Strong, backgroundPadding = TextGroupPadding(
                                    0.0, vertical = 10.0
                                )
                            ),
                            action = BetslipActionInput.StakeInputUpdate(
                                type = StakeInputType.WAGER,
                                betIds = emptyList(),
                                amount = "4"
                            )
                        ),
                        BetslipKeyboardButton.InputButton(
                            text = "5".asTextGroupViewData(
                                typography = Typography.H5_Strong, backgroundPadding = TextGroupPadding(
                                    0.0, vertical = 10.0
                                )
                            ),
                            action = BetslipActionInput.StakeInputUpdate(
                                type = StakeInputType.WAGER,
                                betIds = emptyList(),
                                amount = "5"
                            )
                        ),
                        BetslipKeyboardButton.InputButton(
                            text = "6".asTextGroupViewData(
                                typography = Typography.H5_Strong, backgroundPadding = TextGroupPadding(
                                    0.0, vertical = 10.0
                                )
                            ),
                            action = BetslipActionInput.StakeInputUpdate(
                                type = StakeInputType.WAGER,
                                betIds = emptyList(),
                                amount = "6"
                            )
                        )
                    )
                ),
                BetslipKeyboardRow(buttons = listOf(
                        BetslipKeyboardButton.InputButton(
                            text = "7".asTextGroupViewData(
                                typography = Typography.H5_Strong, backgroundPadding = TextGroupPadding(
                                    0.0, vertical = 10.0
                                )
                            ),
                            action = BetslipActionInput.StakeInputUpdate(
                                type = StakeInputType.WAGER,
                                betIds = emptyList(),
                                amount = "7"
                            )
                        ),
                        BetslipKeyboardButton.InputButton(
                            text = "8".asTextGroupViewData(
                                typography = Typography.H5_Strong, backgroundPadding = TextGroupPadding(
                                    0.0, vertical = 10.0
                                )
                            ),
                            action = BetslipActionInput.StakeInputUpdate(
                                type = StakeInputType.WAGER,
                                betIds = emptyList(),
                                amount = "8"
                            )
                        ),
                        BetslipKeyboardButton.InputButton(
                            text = "9".asTextGroupViewData(
                                typography = Typography.H5_Strong, backgroundPadding = TextGroupPadding(
                                    0.0, vertical = 10.0
                                )
                            ),
                            action = BetslipActionInput.StakeInputUpdate(
                                type = StakeInputType.WAGER,
                                betIds = emptyList(),
                                amount = "9"
                            )
                        )
                    )
                ),
                BetslipKeyboardRow(buttons = listOf(
                        BetslipKeyboardButton.InputButton(
                            text = ".".asTextGroupViewData(
                                typography = Typography.H5_Strong, backgroundPadding = TextGroupPadding(
                                    0.0, vertical = 10.0
                                )
                            ),
                            action = BetslipActionInput.NoAction
                        ),
                        BetslipKeyboardButton.InputButton(
                            text = "0".asTextGroupViewData(
                                typography = Typography.H5_Strong, backgroundPadding = TextGroupPadding(
                                    0.0, vertical = 10.0
                                )
                            ),
                            action = BetslipActionInput.NoAction
                        ),
                        BetslipKeyboardButton.InputButton(
                            text = "⌫".asTextGroupViewData(
                                typography = Typography.H5_Strong, backgroundPadding = TextGroupPadding(
                                    0.0, vertical = 10.0
                                )
                            ),
                            action = BetslipActionInput.NoAction
                        )
                    )
                )
            ),
        )

        /**
         * Keypad-only variant: subList(1, 5) keeps indices 1 through 4, which are the three digit
         * rows and the bottom row, and drops row 0 with the chips and Done, leaving 4 rows. copy
         * keeps visible = true and the default backgroundColor. subList returns a view over
         * fullBetslip's list rather than a new list, so both layouts share the same row objects.
         * The bounds are fixed numbers: with fewer than five rows in fullBetslip, subList throws
         * IndexOutOfBoundsException while the companion initializes, and a sixth row would be left
         * out of quickBet.
         */
        val quickBet = fullBetslip.copy(
            rows = fullBetslip.rows.subList(1, 5)
        )
    }
}

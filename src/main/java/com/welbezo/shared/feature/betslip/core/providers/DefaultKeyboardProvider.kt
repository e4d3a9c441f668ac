/*
 * Builds the betslip's on-screen stake keyboard and delivers it as a flow that emits once. The
 * invoke method takes the focused input id from the draft update, then puts one quick-action row
 * above four fixed numeric rows. The quick-action row shows either increment buttons from the
 * quick-bet preset delegate or an optional "apply to all" stake toggle, and in both cases it ends
 * with a Done button. Only the preset increment buttons use the focused input id, and nothing is
 * kept between calls.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.AvailableDomainBets
import com.welbezo.shared.betslip.core.domain.models.updates.StakeUpdateType
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.StakeInputType
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.models.BetslipKeyboard
import com.welbezo.shared.feature.betslip.core.models.BetslipKeyboardButton
import com.welbezo.shared.feature.betslip.core.models.BetslipKeyboardRow
import com.welbezo.shared.feature.betslip.core.sdk.quickbet.QuickBetPresetsSdkDelegate
import com.welbezo.shared.feature.betslip.core.wagerdraft.DraftUpdate
import com.welbezo.shared.keyboard.domain.KeyboardInputAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no fields, so each call rebuilds every button from its arguments alone.
 */
internal class DefaultKeyboardProvider : KeyboardProvider {
    /**
     * Returns a cold flow that emits exactly one keyboard per collection and then completes, so a
     * changed draft, visibility or toggle state needs a new call to show up.
     */
    override fun invoke(
        bets: AvailableDomainBets,
        quickBetPresetsSdkDelegate: QuickBetPresetsSdkDelegate,
        draftUpdate: DraftUpdate,
        showIncrements: Boolean,
        visible: Boolean,
        stakeAllChecked: Boolean
    ): Flow<BetslipKeyboard> = flow {
        // A draft update other than Available, or one with a null inputId, falls back to an empty
        // id, and that id still flows into the preset increment actions below.
        val betId = (draftUpdate as? DraftUpdate.Available)?.inputId.orEmpty()
        // The quick-action row is added first so it comes before the digits, giving five rows in
        // all: the quick row, then 1-2-3, 4-5-6, 7-8-9 and ". 0 ⌫".
        val rows = buildList {
            add(createQuickBetRows(bets, betId, quickBetPresetsSdkDelegate, showIncrements, stakeAllChecked))
            addAll(createBasicRows(betId))
        }
        // The background hex matches the one given to the preset buttons, so those buttons share
        // the keyboard's colour.
        val keyboard = BetslipKeyboard(
            visible = visible,
            rows = rows,
            backgroundColor = "#121212"
        )
        // Emitted once with no later updates, so collectors see a single value per invoke.
        emit(keyboard)
    }

    /**
     * Lays out a phone-style 3x4 grid in which every button sends a KeyboardInput action, either a
     * digit, the decimal point or backspace. Stake editing is left to whoever handles those
     * actions, and these rows never read betId.
     */
    private fun createBasicRows(betId: String): List<BetslipKeyboardRow> = listOf(
        BetslipKeyboardRow(
            listOf(
                BetslipKeyboardButton.InputButton(
                    text = "1".asKeyboardNumberButton(),
                    action = BetslipActionInput.KeyboardInput(
                        keyboardInputAction = KeyboardInputAction.Number(1)
                    )
                ),
                BetslipKeyboardButton.InputButton(
                    text = "2".asKeyboardNumberButton(),
                    action = BetslipActionInput.KeyboardInput(
                        keyboardInputAction = KeyboardInputAction.Number(2)
                    )
                ),
                BetslipKeyboardButton.InputButton(
                    text = "3".asKeyboardNumberButton(),
                    action = BetslipActionInput.KeyboardInput(
                        keyboardInputAction = KeyboardInputAction.Number(3)
                    )
                )
            )
        ),
        BetslipKeyboardRow(
            listOf(
                BetslipKeyboardButton.InputButton(
                    text = "4".asKeyboardNumberButton(),
                    action = BetslipActionInput.KeyboardInput(
                        keyboardInputAction = KeyboardInputAction.Number(4)
                    )
                ),
                BetslipKeyboardButton.InputButton(
                    text = "5".asKeyboardNumberButton(),
                    action = BetslipActionInput.KeyboardInput(
                        keyboardInputAction = KeyboardInputAction.Number(5)
                    )
                ),
                BetslipKeyboardButton.InputButton(
                    text = "6".asKeyboardNumberButton(),
                    action = BetslipActionInput.KeyboardInput(
                        keyboardInputAction = KeyboardInputAction.Number(6)
                    )
                )
            )
        ),
        BetslipKeyboardRow(
            listOf(
                BetslipKeyboardButton.InputButton(
                    text = "7".asKeyboardNumberButton(),
                    action = BetslipActionInput.KeyboardInput(
                        keyboardInputAction = KeyboardInputAction.Number(7)
                    )
                ),
                BetslipKeyboardButton.InputButton(
                    text = "8".asKeyboardNumberButton(),
                    action = BetslipActionInput.KeyboardInput(
                        keyboardInputAction = KeyboardInputAction.Number(8)
                    )
                ),
                BetslipKeyboardButton.InputButton(
                    text = "9".asKeyboardNumberButton(),
                    action = BetslipActionInput.KeyboardInput(
                        keyboardInputAction = KeyboardInputAction.Number(9)
                    )
                )
            )
        ),
        BetslipKeyboardRow(
            listOf(
                BetslipKeyboardButton.InputButton(
                    text = ".".asKeyboardNumberButton(),
                    action = BetslipActionInput.KeyboardInput(
                        keyboardInputAction = KeyboardInputAction.Decimal
                    )
                ),
                BetslipKeyboardButton.InputButton(
                    text = "0".asKeyboardNumberButton(),
                    action = BetslipActionInput.KeyboardInput(
                        keyboardInputAction = KeyboardInputAction.Number(0)
                    )
                ),
                BetslipKeyboardButton.InputButton(
                    text = "⌫".asKeyboardNumberButton(),
                    action = BetslipActionInput.KeyboardInput(
                        keyboardInputAction = KeyboardInputAction.Backspace
                    )
                )
            )
        )
    )

    /**
     * Produces a single row whose buttons depend on showIncrements, and the shared Done button
     * always comes last.
     */
    private fun createQuickBetRows(
        bets: AvailableDomainBets,
        betId: String,
        quickBetPresetsSdkDelegate: QuickBetPresetsSdkDelegate,
        showIncrements: Boolean,
        stakeAllChecked: Boolean
    ): BetslipKeyboardRow {
        // One Done instance serves both branches, and tapping it sends FinishInput with
        // UnfocusInput to leave stake entry.
        val doneButton = BetslipKeyboardButton.CoreActionText(
            text = TextGroupWithAction(
                textGroup = "Done".asTextGroupViewData(
                    typography = Typography.P2_SemiBold,
                    textColor = "#FFFFFF"
                ),
                action = BetslipActionInput.FinishInput(BetslipAction.UnfocusInput)
            )
        )
        // Each preset from the delegate becomes a button that shows its display text and sends a
        // WAGER stake update of type INCREMENT. The update targets only the focused bet and
        // carries the preset amount as its string form. Done is then spread in after the presets,
        // so three presets give a row of four buttons, and an empty preset list gives a row
        // holding only Done.
        val quickBetRows = if (showIncrements) {
            quickBetPresetsSdkDelegate
                .providePresets()
                .presets
                .map { preset ->
                    BetslipKeyboardButton.CoreButton(
                        button = ButtonTemplates("stake:5").activeInverse(
                            text = preset.display,
                            buttonLayout = ButtonLayout.wagerButtonLayout(true),
                            backgroundColor = "#121212"
                        ).withAction(
                            action = BetslipActionInput.StakeInputUpdate(
                                type = StakeInputType.WAGER,
                                betIds = listOf(betId),
                                amount = preset.amount.toString(),
                                stakeUpdateType = StakeUpdateType.INCREMENT
                            )
                        )
                    )
                }
                .let { presetButtons ->
                    listOf(
                        *presetButtons.toTypedArray(),
                        doneButton
                    )
                }
        } else {
            // With increments hidden, the row is [EmptyButton, Done] for zero or one betslip item,
            // or [Apply to all, EmptyButton, Done] for more than one.
            buildList {
                // The toggle is left out when there is at most one item, because applying a stake
                // to all would change nothing beyond that single bet.
                if (bets.betslipItems.size > 1) {
                    // The label suffix is the name of the first selected tab, lowercased. If no
                    // tab is selected, the suffix is empty and the text becomes "Apply to all "
                    // with a trailing space.
                    val pluralName = bets
                        .betslipTabs
                        .find { it.tab.selected }
                        ?.tab
                        ?.name
                        ?.lowercase()
                        .orEmpty()
                    // The checkbox icon reflects the stakeAllChecked flag passed in rather than
                    // anything worked out here, so callers must supply the current toggle state.
                    // Tapping the button sends ToggleStakeAll.
                    add(
                        BetslipKeyboardButton.CoreActionText(
                            text = TextGroupWithAction(
                                textGroup = TextGroupViewData(
                                    text = "Apply to all $pluralName".asTextItemViewData(
                                        typography = Typography.P2,
                                        textColor = "#FFFFFF"
                                    ),
                                    startIcon = IconViewData.Local(
                                        icon = if (stakeAllChecked) {
                                            // Checked state shown when the caller reports the
                                            // stake-all option as on.
                                            CommonIcon.CHECKBOX_CHECKED
                                        } else {
                                            CommonIcon.CHECKBOX_UNCHECKED
                                        },
                                        dimensions = IconDimensions(20.0)
                                    ),
                                    iconTextPadding = 8.0
                                ),
                                action = BetslipActionInput.ToggleStakeAll
                            )
                        )
                    )
                }
                // This EmptyButton is added in every case of this branch, right before Done, so
                // the row holds two or three buttons.
                add(BetslipKeyboardButton.EmptyButton)
                add(doneButton)
            }
        }
        // The chosen button list is wrapped as is, and its order is the order used for display.
        return BetslipKeyboardRow(
            buttons = quickBetRows
        )
    }
}

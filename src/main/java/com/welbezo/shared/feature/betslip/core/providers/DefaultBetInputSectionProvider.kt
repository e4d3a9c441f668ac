/*
 * Builds the stake-entry view data for one bet on the betslip. The result is either a wager field
 * with a row of preset increment buttons, or a wager field paired with a to-win field. invoke
 * picks the layout from incrementType and turns the bet status into a closed flag. It then passes
 * the stake, any applied offer and the relevant draft to the two private field builders. Those
 * builders share the helpers for the trailing icon, the error check and the focus/unfocus/clear
 * actions, and getUnifiedStakeMessage and getPayout come from the delegated DefaultBetInputHelper.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.betslip.core.domain.models.BetStake
import com.welbezo.shared.betslip.core.domain.models.BetStakeState
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.models.updates.StakeUpdateType
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.IconViewDataWithAction
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToCurrencyTruncatedFloat
import com.welbezo.shared.core.extensions.removeCurrencyFormat
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.StakeInputType
import com.welbezo.shared.feature.betslip.core.generators.BetInputHelper
import com.welbezo.shared.feature.betslip.core.generators.DefaultBetInputHelper
import com.welbezo.shared.feature.betslip.core.models.BetInputSection
import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType
import com.welbezo.shared.feature.betslip.core.models.StakeActionViewData
import com.welbezo.shared.feature.betslip.core.models.StakeViewData
import com.welbezo.shared.feature.betslip.core.models.asTextItemViewDataForStakeText
import com.welbezo.shared.feature.betslip.core.models.mocks.asTextGroupViewData
import com.welbezo.shared.feature.betslip.core.wagerdraft.DraftUpdate
import com.welbezo.shared.feature.betslip.core.wagerdraft.FocusedInputType
import com.welbezo.shared.offers.domain.data.OfferDomainData

class DefaultBetInputSectionProvider : BetInputSectionProvider, BetInputHelper by DefaultBetInputHelper() {

    /**
     * Builds the to-win field for one bet. Its focus flag is set for any non-null draft, while the
     * wager field checks specifically for an Available draft.
     */
    private fun buildToWinStake(
        betStake: BetStake,
        betId: String,
        appliedOffer: BetOfferData?,
        draftUpdate: DraftUpdate? = null,
        isBetClosed: Boolean = false,
    ): StakeViewData {
        // Only an Available draft supplies typed text. Any other draft type falls back to the
        // stored to-win amount.
        val availableDraft = draftUpdate as? DraftUpdate.Available
        // The draft text is shown with "$" prefixed and without reformatting. For example, a draft
        // value of "12.5" displays as "$12.5".
        val updatedToWin = availableDraft?.value?.let { "$" + it }
            ?: betStake.toWin.formatToCurrency(true)

        // This string is the field id, and it is also the id carried by the field's focus, unfocus
        // and clear actions, so they all refer to the same input.
        val toWinStakeTestTag = "toWin:$betId"
        // The last argument is true here and false for the wager field. That is how the shared
        // message helper tells the two fields apart.
        val messageText = getUnifiedStakeMessage(betStake, appliedOffer, "To Win", true)
        val stakeText = updatedToWin.asTextItemViewDataForStakeText(isBetClosed).asTextGroupViewData()

        // A stake error takes precedence over focus for the border colour, so a focused field at a
        // min or max limit still shows the error colour.
        val backgroundColor = when {
            isError(betStake.state) -> "#E53C2E"
            availableDraft != null -> "#FFFFFF"
            else -> "#40FFFFFF"
        }

        return StakeViewData(
            id = toWinStakeTestTag,
            topMessage = messageText,
            text = stakeText,
            disabled = isBetClosed,
            borderColor = backgroundColor,
            actionViewData = createStakeActionViewData(toWinStakeTestTag, betId, FocusStakeInputType.TO_WIN),
            isError = isError(betStake.state),
            trailingIcon = getTrailingIcon(isBetClosed, updatedToWin, betId, appliedOffer),
            isFocused = draftUpdate != null,
        )
    }

    /**
     * Builds the wager field for one bet. This field also carries the payout text as its bottom
     * message.
     */
    private fun buildWagerStake(
        betStake: BetStake,
        betId: String,
        appliedOffer: BetOfferData?,
        draftUpdate: DraftUpdate? = null,
        isBetClosed: Boolean = false,
    ): StakeViewData {
        val availableDraft = draftUpdate as? DraftUpdate.Available
        // Unlike the to-win field, the draft text has its currency formatting stripped before "$"
        // is added again, so an already formatted draft does not end up with a doubled symbol.
        val updatedWagerValue =
            availableDraft?.value
                ?.removeCurrencyFormat()
                ?.let { "$" + it }
                ?: betStake.wager.formatToCurrency(true)
        val wagerInputTestTag = "wager:$betId"
        // The message helper receives the "Wager" label and false, the counterpart of the to-win
        // call.
        val messageText = getUnifiedStakeMessage(betStake, appliedOffer, "Wager", false)
        val stakeText = updatedWagerValue.asTextItemViewDataForStakeText(isBetClosed).asTextGroupViewData()
        // Only the wager field carries the payout text. The to-win field leaves bottomMessage unset.
        val toWinText = getPayout(betStake)
        val backgroundColor = when {
            isError(betStake.state) -> "#E53C2E"
            availableDraft != null -> "#FFFFFF"
            else -> "#40FFFFFF"
        }

        return StakeViewData(
            id = wagerInputTestTag,
            topMessage = messageText,
            text = stakeText,
            bottomMessage = toWinText,
            disabled = isBetClosed,
            borderColor = backgroundColor,
            actionViewData = createStakeActionViewData(wagerInputTestTag, betId, FocusStakeInputType.WAGER),
            isError = isError(betStake.state),
            trailingIcon = getTrailingIcon(isBetClosed, updatedWagerValue, betId, appliedOffer),
            isFocused = availableDraft != null,
        )
    }

    /**
     * Creates one preset button. Tapping it sends a WAGER stake update of type INCREMENT for this
     * single bet, with the given amount.
     */
    private fun createButtonWithAction(
        betId: String,
        amount: String,
        label: String,
        isBetClosed: Boolean,
    ) = ButtonWithAction<BetslipActionInput>(
        button = ButtonTemplates("preset-$label").let { templates ->
            if (isBetClosed) {
                // A closed bet gets the inactive template, but the increment action is still
                // attached. Any blocking has to happen in the action handler.
                templates.inactiveInverse(
                    primary = label,
                    buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                    backgroundColor = "#00FFFFFF",
                )
            } else {
                templates.activeInverse(
                    text = label,
                    buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                    backgroundColor = "#00FFFFFF",
                )
            }
        },
        action = BetslipActionInput.StakeInputUpdate(
            type = StakeInputType.WAGER,
            betIds = listOf(betId),
            amount = amount,
            stakeUpdateType = StakeUpdateType.INCREMENT,
        ),
    )

    /**
     * Bundles the three input actions for one field, all keyed by the same stake id and input
     * type. A handler can then match focus, unfocus and clear to a single field.
     */
    private fun createStakeActionViewData(
        stakeId: String,
        betId: String,
        inputType: FocusStakeInputType,
    ): StakeActionViewData {
        return StakeActionViewData(
            focusAction = BetslipActionInput.InputSelected(
                id = stakeId,
                type = inputType,
                betIds = listOf(betId),
            ),
            unfocusAction = BetslipActionInput.InputDeselected(
                id = stakeId,
                type = inputType,
            ),
            clearAction = BetslipActionInput.InputCleared(
                id = stakeId,
                type = inputType,
            ),
        )
    }

    /**
     * Chooses the icon shown at the end of a stake field. The when branches are checked in order,
     * so a closed bet shows the lock even if a bonus bet is applied.
     */
    private fun getTrailingIcon(
        isBetClosed: Boolean,
        currentValue: String,
        betId: String,
        appliedOffer: BetOfferData?,
    ): IconViewDataWithAction<BetslipActionInput>? {
        return when {
            // The lock icon is decorative: its action is NoAction.
            isBetClosed -> IconViewDataWithAction(
                iconViewData = IconViewData.Local(
                    icon = CommonIcon.LOCK_WHITE,
                ),
                action = BetslipActionInput.NoAction,
            )
            // When the applied offer is a bonus bet, an info icon opens a modal that explains how
            // bonus bets apply. In that case the clear icon is never offered.
            appliedOffer?.domainData is OfferDomainData.BonusBetDomainData -> {
                val iconData = IconViewData.Local(
                    icon = CommonIcon.INFO_GRAY,
                    dimensions = IconDimensions(24.0),
                )
                IconViewDataWithAction(
                    iconViewData = iconData,
                    action = BetslipActionInput.ShowModal(
                        ModalViewData(
                            title = "Bonus Bet Applied",
                            description = "You may use some or all of a Bonus Bet. When used as the principal, it will not be included in the payout. To wager an amount greater than the Bonus Bet, remove it and type in a custom wager.",
                            button = ButtonTemplates("freeBetsInfo").active(
                                text = "Got it",
                            ),
                            topText = "Bonus Bet Applied",
                        ),
                        BetslipActionInput.NoAction,
                        null,
                        null,
                    ),
                )
            }
            else -> if (currentValue != "$0") {
                // The clear icon appears only when the displayed value is not exactly the string
                // "$0". Otherwise no trailing icon is returned.
                val iconData = IconViewData.Local(
                    icon = CommonIcon.CLOSE_GRAY,
                    dimensions = IconDimensions(12.0),
                )
                IconViewDataWithAction(
                    iconViewData = iconData,
                    action = BetslipActionInput.ClearStake(betId),
                )
            } else {
                null
            }
        }
    }

    /**
     * Only the MaxLimit and MinLimit states count as errors. Every other stake state renders
     * normally.
     */
    private fun isError(state: BetStakeState): Boolean {
        return state is BetStakeState.MaxLimit || state is BetStakeState.MinLimit
    }

    /**
     * Entry point that returns the whole input section for one bet.
     */
    override operator fun invoke(
        betStake: BetStake,
        betId: String,
        betStatus: BetStatus,
        incrementType: Boolean,
        incrementValues: List<Float>,
        draftUpdate: DraftUpdate,
        appliedOffer: BetOfferData?,
    ): BetInputSection {
        // Any status other than ACTIVE is treated as closed. This disables the fields, locks their
        // trailing icons and uses inactive preset buttons.
        val isBetClosed = betStatus != BetStatus.ACTIVE
        return when (incrementType) {
            true -> {
                // Each preset becomes a button whose amount is the plain Float string and whose
                // label is the formatted value prefixed with "+". For example, 5f gives the amount
                // "5.0".
                val quickBetValues = incrementValues.map { presetAmount ->
                    createButtonWithAction(
                        betId = betId,
                        amount = presetAmount.toString(),
                        label = "+" + presetAmount.formatToCurrencyTruncatedFloat(),
                        isBetClosed = isBetClosed,
                    )
                }
                // In increment mode the draft is passed to the wager field unfiltered, without the
                // bet id or input type check used in the two-field layout.
                BetInputSection.IncrementInputsSection(
                    increments = quickBetValues,
                    wager = buildWagerStake(
                        betStake = betStake,
                        betId = betId,
                        appliedOffer = appliedOffer,
                        draftUpdate = draftUpdate,
                        isBetClosed = isBetClosed,
                    ),
                )
            }
            false -> {
                // Each field receives the draft only if that draft is Available, belongs to this
                // bet and targets that field. Otherwise it gets null and shows the stored stake.
                BetInputSection.WagerAndToWinInputs(
                    wager = buildWagerStake(
                        betStake = betStake,
                        betId = betId,
                        appliedOffer = appliedOffer,
                        draftUpdate = (draftUpdate as? DraftUpdate.Available)?.takeIf {
                            // Example: a draft with inputId "b1" and type ToWin, on bet "b1",
                            // reaches only the to-win field. The wager field then shows
                            // betStake.wager formatted.
                            it.inputId == betId && it.inputType is FocusedInputType.BetWager.Stake
                        },
                        isBetClosed = isBetClosed,
                    ),
                    toWin = buildToWinStake(
                        betStake = betStake,
                        betId = betId,
                        appliedOffer = appliedOffer,
                        draftUpdate = (draftUpdate as? DraftUpdate.Available)?.takeIf {
                            it.inputId == betId && it.inputType is FocusedInputType.BetWager.ToWin
                        },
                        isBetClosed = isBetClosed,
                    ),
                )
            }
        }
    }
}

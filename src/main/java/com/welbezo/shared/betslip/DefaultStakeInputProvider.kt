/*
 * Builds the to-win and wager stake input view models for straight, parlay and teaser betslip
 * items. Each public entry point first turns any placement error into an override for the wager
 * input's state and label. It then builds the free-bet info modal when one applies, decides
 * whether the inputs are disabled, and hands everything to getStakeContainer. When an item has no
 * stake, the shared empty container is returned instead. Raw text held in StakeEditRepository
 * takes precedence over formatted stake amounts, so text being typed survives a re-render. The
 * partial bonus bets flag and the free-bet wording from feature config shape both the modal text
 * and the disabling rule.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.betslip.repository.StakeEditRepository
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.StakeContainer
import com.welbezo.shared.commonui.components.StakeInputState
import com.welbezo.shared.commonui.components.StakeInputViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.core.extensions.toCoreFloat
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.models.domain.offers.AppliedOfferType
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import kotlin.Pair

/**
 * Keeps no mutable state of its own and reads the edit repository and feature config on every
 * call, so each result reflects their values at that moment.
 */
class DefaultStakeInputProvider
    (
    private val stakeEditRepository: StakeEditRepository,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) :
    StakeInputProvider {
    companion object {
        /**
         * Returned when an item has no stake: both inputs are zero, EMPTY, with no message or
         * modal, and their ids match the keys getStakeContainer uses for raw-value lookups. Every
         * caller gets this same single instance.
         */
        private val DEFAULT_STAKE_CONTAINER =
            StakeContainer(
                winInputViewData = StakeInputViewData(
                    id = "winInput",
                    floatAmount = 0.00f,
                    amount = 0.00f.formatToCurrencyFloat(true),
                    message = null,
                    state = StakeInputState.EMPTY,
                ),
                wagerInputViewData = StakeInputViewData(
                    id = "wagerInput",
                    floatAmount = 0.00f,
                    amount = 0.00f.formatToCurrencyFloat(true),
                    message = null,
                    state = StakeInputState.EMPTY,
                )
            )
    }

    // Returns an override pair of wager input state and label, or null when the stake's own state
    // should decide. Only MaxStake and UnavailableSelection errors produce an override; any other
    // error type returns null.
    private fun getBetPlacementErrorInfo(
        stake: SelectionStake?,
        selectionLimitData: SelectionLimitData,
        betPlacementError: BetPlacementErrorData?,
    ): Pair<StakeInputState, String>? {
        // A MaxStake error applies only when its selectionId equals this stake's; an error raised
        // for another selection falls through to null.
        if (betPlacementError is BetPlacementErrorData.MaxStake && betPlacementError.selectionId == stake?.selectionId) {
            // The selection's own limit is preferred, but a null or Double.MAX_VALUE limit counts
            // as unset and the error's maxStake is used instead. For example, limit null and error
            // maxStake 100.0 give a label of "Max" followed by 100 formatted as currency.
            val maxString = selectionLimitData.maxStake.let {
                if (it == null || Double.MAX_VALUE == it) {
                    betPlacementError.maxStake
                } else {
                    it
                }
            }?.formatToCurrency(truncateZeros = true)
            return Pair(StakeInputState.ERROR, "Max $maxString")
        } else if (betPlacementError is BetPlacementErrorData.UnavailableSelection) {
            // The input is locked with an empty label whatever selection the error names, because
            // no selectionId check is made in this branch.
            return Pair(StakeInputState.LOCKED, "")
        }

        return null
    }

    // Assembles both inputs from one stake. placementErrorData, when present, overrides only the
    // wager input's state and label; the to-win input always follows the stake's own state. Both
    // inputs share the same modal, disabled flag and apply-to-all flag.
    private fun getStakeContainer(
        stake: SelectionStake,
        modal: ModalViewData?,
        disabled: Boolean,
        placementErrorData: Pair<StakeInputState, String>?,
        shouldDisplayApplyToAll: Boolean = false,
    ): StakeContainer {
        // Raw text stored under "winInput" for this selection wins over the formatted toWinAmount,
        // keeping the user's unformatted entry while floatAmount still carries the numeric value.
        val toWinFormattedAmount =
            stakeEditRepository.getRawStakeValue(
                "winInput",
                stake.selectionId
            ) ?: stake.toWinAmount.formatToCurrency(truncateZeros = true)
        // The error state beats the state derived from the stake; the label stays null unless an
        // error override exists.
        val wagerLabelAndState =
            Pair(placementErrorData?.first ?: stake.state.wagerToState(), placementErrorData?.second)
        val toWinModel =
            StakeInputViewData(
                id = "winInput",
                floatAmount = stake.toWinAmount.toCoreFloat(),
                amount = toWinFormattedAmount,
                message = stake.state.toStyledMessage(
                    StakeInputType.TO_WIN,
                    stake.originalWinAmount
                ),
                state = stake.state.winToState(),
                infoModal = modal,
                disabled = disabled,
                showApplyToAllCheckbox = shouldDisplayApplyToAll
            )
        // Same precedence as the to-win amount, looked up under "wagerInput".
        val wagerFormattedAmount =
            stakeEditRepository.getRawStakeValue(
                "wagerInput",
                stake.selectionId
            )
                ?: stake.wagerAmount.formatToCurrency(truncateZeros = true)
        val wagerModel =
            StakeInputViewData(
                id = "wagerInput",
                floatAmount = stake.wagerAmount.toCoreFloat(),
                amount = wagerFormattedAmount,
                message = wagerLabelAndState.second?.let {
                    TextGroupRowViewData(
                        listOf(
                            it.asTextGroupViewData(textColor = "#808080", typography = Typography.P3)
                        )
                    )
                } ?: stake.state.toStyledMessage(StakeInputType.WAGER),
                state = wagerLabelAndState.first,
                infoModal = modal,
                disabled = disabled,
                showApplyToAllCheckbox = shouldDisplayApplyToAll
            )

        return StakeContainer(toWinModel, wagerModel)
    }

    // Only a FreeBet stake gets a modal; every other state and a null stake give null. Each "%s"
    // is replaced with the configured free-bet wording.
    private fun getStakeModalViewData(stake: SelectionStake?): ModalViewData? {
        val enableSecondaryModal =
            featureConfigDomainActions.configurations.partialBonusBetsConfig.enabled
        val freeBetLabel = featureConfigDomainActions.freeBetLanguage
        return when (stake?.state) {
            SelectionStakeState.FreeBet -> {
                // The two headers differ only in the capitalisation of "applied".
                val header = if (enableSecondaryModal) {
                    "%s Bet applied".replace(
                        "%s",
                        freeBetLabel
                    )
                } else {
                    "%s Bet Applied".replace(
                        "%s",
                        freeBetLabel
                    )
                }
                // With partial bonus bets enabled, the body explains partial use of the bet.
                // Otherwise it says the wager cannot be edited, which matches isStakeDisabled
                // disabling INFO inputs when the flag is off. This second body uses the lowercased
                // wording.
                val body = if (enableSecondaryModal) {
                    "You may use some or all of a %s Bet. When used as the principal, it will not be included in the payout. To wager an amount greater than the %s Bet, remove it and type in a custom wager.".replace(
                        "%s",
                        freeBetLabel
                    )
                } else {
                    "When using a %s bet, you cannot edit the wager amount. Remove the %s bet to wager a different amount.".replace(
                        "%s",
                        freeBetLabel.lowercase()
                    )
                }
                // The button id "freeBetsInfo" identifies the modal's dismiss action.
                val button = ButtonTemplates("freeBetsInfo").active(text = "Got it")
                ModalViewData(
                    title = header,
                    description = body,
                    button = button,
                )
            }

            else -> null
        }
    }

    // Builds a row with "To win", plus the original amount struck through when that amount is
    // positive. A null or non-positive amount is dropped by listOfNotNull; for example, 0.0 yields
    // only "To win".
    private fun getToWinMessage(originalWinAmount: Double? = null): TextGroupRowViewData {
        val toWinView =
            "To win".asTextGroupViewData(textColor = "#808080", typography = Typography.P3)
        val originalWinView = originalWinAmount
            ?.takeIf { it > 0 }
            ?.formatToCurrency()
            ?.asTextGroupViewData(
                textColor = "#808080",
                typography = Typography.P3,
                fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL
            )
        return TextGroupRowViewData(listOfNotNull(toWinView, originalWinView))
    }

    // Decides whether both inputs are disabled. A LOCKED effective state always disables them. A
    // bonus-bet stake or an INFO state disables them only when partial bonus bets are off. For
    // example, a FreeBet stake (INFO) is editable with the flag on and disabled with it off.
    private fun isStakeDisabled(
        stake: SelectionStake,
        placementState: StakeInputState?
    ): Boolean {
        val enableSecondaryModal =
            featureConfigDomainActions.configurations.partialBonusBetsConfig.enabled
        // A placement error state, such as LOCKED from an unavailable selection, takes precedence
        // over the stake-derived state.
        val stakeInputState = placementState ?: stake.state.wagerToState()
        return when {
            stakeInputState == StakeInputState.LOCKED -> true
            (stake.state.isBonusBet || stakeInputState == StakeInputState.INFO) && !enableSecondaryModal -> {
                true
            }

            else -> false
        }
    }

    // Chooses the message shown under an input from the stake state and the input type. Empty,
    // Locked and Valid show nothing. Any state not handled by a branch throws
    // NoWhenBranchMatchedException.
    private fun SelectionStakeState.toStyledMessage(
        inputType: StakeInputType,
        originalWinAmount: Double? = null,
    ) = when {
        this == SelectionStakeState.Empty || this == SelectionStakeState.Locked || this == SelectionStakeState.Valid -> {
            null
        }

        // Max and Min errors label the wager input with the limit. The to-win input shows the "To
        // win" row only when a profit boost offer is applied.
        this is SelectionStakeState.MaxError -> {
            when (inputType) {
                StakeInputType.WAGER -> {
                    TextGroupRowViewData(
                        listOf(
                            "Max ${this.amount?.formatToCurrency(truncateZeros = true) ?: ""}".trim().asTextGroupViewData(
                                textColor = "#808080",
                                typography = Typography.P3
                            )
                        )
                    )
                }

                StakeInputType.TO_WIN -> {
                    if (this.appliedOfferType == AppliedOfferType.PROFIT_BOOST) {
                        getToWinMessage(originalWinAmount)
                    } else {
                        null
                    }
                }
            }
        }

        this is SelectionStakeState.MinError -> {
            when (inputType) {
                StakeInputType.WAGER -> {
                    TextGroupRowViewData(
                        listOf(
                            "Min ${
                                this.amount?.formatToCurrency(truncateZeros = true) ?: ""
                            }".asTextGroupViewData(
                                textColor = "#808080",
                                typography = Typography.P3
                            )
                        )
                    )
                }

                StakeInputType.TO_WIN -> {
                    if (this.appliedOfferType == AppliedOfferType.PROFIT_BOOST) {
                        getToWinMessage(originalWinAmount)
                    } else {
                        null
                    }
                }
            }
        }

        // A profit boost adds a message only to the to-win side, with the struck-through original
        // amount when it is positive.
        this == SelectionStakeState.ProfitBoost -> {
            when (inputType) {
                StakeInputType.WAGER -> {
                    null
                }

                StakeInputType.TO_WIN -> {
                    getToWinMessage(originalWinAmount)
                }
            }
        }

        // A free bet labels the wager input with the configured wording followed by "Bet".
        this == SelectionStakeState.FreeBet -> {
            when (inputType) {
                StakeInputType.WAGER -> {
                    TextGroupRowViewData(
                        listOf(
                            "${featureConfigDomainActions.freeBetLanguage} Bet".asTextGroupViewData(
                                textColor = "#808080",
                                typography = Typography.P3
                            )
                        )
                    )
                }

                StakeInputType.TO_WIN -> {
                    null
                }
            }
        }

        else -> throw NoWhenBranchMatchedException()
    }

    // Maps the stake state to the wager input state. Both error kinds give ERROR, FreeBet gives
    // INFO, and Valid and ProfitBoost both give FILLED.
    private fun SelectionStakeState.wagerToState(): StakeInputState =
        when {
            this == SelectionStakeState.Empty -> {
                StakeInputState.EMPTY
            }

            this is SelectionStakeState.MaxError -> {
                StakeInputState.ERROR
            }

            this is SelectionStakeState.MinError -> {
                StakeInputState.ERROR
            }

            this == SelectionStakeState.Valid -> {
                StakeInputState.FILLED
            }

            this == SelectionStakeState.Locked -> {
                StakeInputState.LOCKED
            }

            this == SelectionStakeState.FreeBet -> {
                StakeInputState.INFO
            }

            this == SelectionStakeState.ProfitBoost -> {
                StakeInputState.FILLED
            }

            else -> throw NoWhenBranchMatchedException()
        }

    // Maps the stake state to the to-win input state. Errors leave the to-win input EMPTY, so the
    // error is shown only on the wager side. ProfitBoost gets its own PROFIT_BOOST state here,
    // unlike the wager side.
    private fun SelectionStakeState.winToState(): StakeInputState =
        when {
            this == SelectionStakeState.Empty -> {
                StakeInputState.EMPTY
            }

            this is SelectionStakeState.MaxError -> {
                StakeInputState.EMPTY
            }

            this is SelectionStakeState.MinError -> {
                StakeInputState.EMPTY
            }

            this == SelectionStakeState.Valid -> {
                StakeInputState.FILLED
            }

            this == SelectionStakeState.Locked -> {
                StakeInputState.LOCKED
            }

            this == SelectionStakeState.FreeBet -> {
                StakeInputState.INFO
            }

            this == SelectionStakeState.ProfitBoost -> {
                StakeInputState.PROFIT_BOOST
            }

            else -> throw NoWhenBranchMatchedException()
        }

    // The error override and modal are computed before the null check, so a missing stake still
    // reaches DEFAULT_STAKE_CONTAINER. The apply-to-all checkbox is never shown for parlays.
    override fun getParlayStakeInput(
        parlayItemData: ParlayItemData,
        betPlacementError: BetPlacementErrorData?
    ): StakeContainer {
        val betPlacementErrorInfo = getBetPlacementErrorInfo(
            parlayItemData.stake,
            parlayItemData.selectionLimitData,
            betPlacementError
        )
        val stakeModal = getStakeModalViewData(parlayItemData.stake)
        return parlayItemData.stake?.let { stake ->
            getStakeContainer(
                stake,
                stakeModal,
                isStakeDisabled(
                    stake = stake,
                    placementState = betPlacementErrorInfo?.first
                ),
                betPlacementErrorInfo,
            )
        } ?: DEFAULT_STAKE_CONTAINER
    }

    // Shows the apply-to-all checkbox only when the betslip holds more than one straight and this
    // item's offer is not a BonusBet. For example, three straights with no offer give true, while
    // a single straight gives false.
    override fun getStraightStakeInput(
        selectionBetslipData: SelectionBetslipData,
        betPlacementError: BetPlacementErrorData?,
        totalStraightsInBetslip: Int,
    ): StakeContainer {
        val betPlacementErrorInfo = getBetPlacementErrorInfo(
            selectionBetslipData.stake,
            selectionBetslipData.selection.selectionLimitData,
            betPlacementError
        )
        val stakeModal = getStakeModalViewData(selectionBetslipData.stake)
        return selectionBetslipData.stake?.let { stake ->
            getStakeContainer(
                stake,
                stakeModal,
                isStakeDisabled(
                    stake = stake,
                    placementState = betPlacementErrorInfo?.first
                ),
                betPlacementErrorInfo,
                selectionBetslipData.appliedBetOffer !is AppliedBetOffer.BonusBet &&
                        totalStraightsInBetslip > 1,
            )
        } ?: DEFAULT_STAKE_CONTAINER
    }

    // Follows the same flow as parlays, with the apply-to-all checkbox left off.
    override fun getTeaserStakeInput(
        teasersItemData: TeasersItemData,
        betPlacementError: BetPlacementErrorData?
    ): StakeContainer {
        val betPlacementErrorInfo = getBetPlacementErrorInfo(
            teasersItemData.stake,
            teasersItemData.selectionLimitData,
            betPlacementError
        )
        val stakeModal = getStakeModalViewData(teasersItemData.stake)
        return teasersItemData.stake?.let { stake ->
            getStakeContainer(
                stake,
                stakeModal,
                isStakeDisabled(
                    stake = stake,
                    placementState = betPlacementErrorInfo?.first
                ),
                betPlacementErrorInfo,
            )
        } ?: DEFAULT_STAKE_CONTAINER
    }
}

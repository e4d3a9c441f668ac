/*
 * Builds FanCash view data for three screens: the bet slip earn-rate label with its explanatory
 * modal, the My Bets row with status text, icon and optional ineligibility modal, and the tiered
 * bet slip badge showing an amount or a rate with a direction caret. The three public methods do
 * not call each other and keep no mutable state between calls. Each reads only its arguments and
 * the injected feature flags, configuration, market store and cashout warning use case. Each
 * returns null when there is nothing to show.
 */
package com.welbezo.shared.commonmarketui.model.fancash

import com.welbezo.shared.betslip.AdditionalBetAction
import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewDataForFanCash
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.constants.FanCashTextType
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.percentageNoZeros
import com.welbezo.shared.core.extensions.removeDecimalValuesIfZero
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.fancash.domain.data.source.FanCashBetType
import com.welbezo.shared.fancash.domain.data.source.FanCashEarnRateSourceData
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.models.domain.betslip.AnimationState
import com.welbezo.shared.models.domain.betslip.FanCashState
import com.welbezo.shared.mybets.MyBetsAdditionalAction
import com.welbezo.shared.mybets.MyBetsAdditionalActionDisplayTextIcon
import com.welbezo.shared.mybets.MyBetsAdditionalBetAction
import com.welbezo.shared.mybets.domain.CashoutData
import com.welbezo.shared.mybets.domain.CashoutStatus
import com.welbezo.shared.usecase.GetCashoutWarningUseCase

/**
 * The feature flags gate the whole My Bets path. The configuration supplies the program terms path
 * and its enabled switch. The market store is passed to betHasLiveGames. The cashout warning use
 * case supplies replacement text while a cashout is in progress.
 */
internal class DefaultFancashModalCreator(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
    private val marketStore: MarketStore,
    private val getCashoutWarningUseCase: GetCashoutWarningUseCase
) : FancashModalCreator {

    /**
     * Returns null only for a non-free bet whose fanCashBetType has no entry in the rates. A free
     * bet always gets the fixed ineligibility label and message. Otherwise the label uses the
     * matching rate, and the modal message describes every rate.
     */
    override fun getFanCashV1(
        fanCashBetType: FanCashBetType,
        fanCashEarnRateSourceData: FanCashEarnRateSourceData,
        isFreeBet: Boolean
    ): BetAdditionalAction? {
        val text: String?
        val modalMessage: String = if (!isFreeBet) {
            // If both rates are absent, null equals null, so isEqualStackRate is true. If only one
            // is present, it is false.
            val sgpRate =
                fanCashEarnRateSourceData.rates.find { it.fanCashBetType == FanCashBetType.SAME_GAME_PARLAY }
            val stackRate =
                fanCashEarnRateSourceData.rates.find { it.fanCashBetType == FanCashBetType.POWER_PARLAY }
            val isEqualStackRate = sgpRate?.earnRate == stackRate?.earnRate

            val rates = fanCashEarnRateSourceData.rates
            // The separator check compares the position in the full sorted list, NONE entries
            // included, against the count of non-NONE rates. For example, with two non-NONE rates
            // and no NONE entry, the rate at index 0 gets ", " and the rate at index 1 gets none.
            val length = rates.filter { it.fanCashBetType != FanCashBetType.NONE }.size
            with(StringBuilder()) {
                // Sorting by ordinal makes the sentence follow the enum declaration order,
                // whatever order the source data lists the rates in.
                rates.sortedBy { it.fanCashBetType.ordinal }.forEachIndexed { index, rate ->
                    when (rate.fanCashBetType) {
                        FanCashBetType.STRAIGHT -> {
                            append("You will earn ${rate.earnRate.percentageNoZeros()} FanCash on straight bets")
                            if (index != length - 1) append(", ") else append("")
                        }

                        FanCashBetType.PARLAY -> {
                            append("${rate.earnRate.percentageNoZeros()} on parlays")
                            if (index != length - 1) append(", ") else append("")
                        }

                        // TEASER and NONE rates add no text, but they still take up an index in
                        // the sorted list.
                        FanCashBetType.TEASER -> {
                            append("")
                        }

                        FanCashBetType.NONE -> {
                            append("")
                        }

                        // When the two rates match, one clause covers both products with no
                        // trailing separator. Otherwise the SGP clause always appends ", " and the
                        // POWER_PARLAY branch supplies the stack clause.
                        FanCashBetType.SAME_GAME_PARLAY -> {
                            if (isEqualStackRate) {
                                append("${rate.earnRate.percentageNoZeros()} on Same Game Parlays and SGP Stack")
                            } else {
                                append("${rate.earnRate.percentageNoZeros()} on Same Game Parlays")
                                append(", ")
                            }
                        }

                        FanCashBetType.POWER_PARLAY -> {
                            if (!isEqualStackRate) {
                                append("${rate.earnRate.percentageNoZeros()} on SGP Stack")
                            } else append("")
                        }
                    }
                }

                // The period is always appended, so an empty rate list produces a message of just
                // ".".
                append(".")
                this.toString()
            }
        } else {
            "A bet doesn't earn FanCash if it's placed with a Bonus Bet, voided, cashed out, or otherwise ineligible based on the terms."
        }

        // A null text here makes the whole method return null, so no action is shown on the slip.
        text = if (!isFreeBet) {
            // find takes the first rate whose type matches. A later duplicate entry for the same
            // type is ignored for the label, though the modal message still includes it.
            fanCashEarnRateSourceData.rates.find { it.fanCashBetType == fanCashBetType }?.let {
                "Earn ${it.earnRate.percentageNoZeros()} FanCash"
            }
        } else {
            "Not eligible for FanCash"
        }

        // The label text is reused for the action's display text, the modal title and the styled
        // title row.
        val action = text
            ?.let {
                BetAdditionalAction(
                    displayText = text,
                    actionType = AdditionalBetAction.FanCashBetAction(
                        modalViewData = ModalViewData(
                            title = text,
                            description = modalMessage,
                            button = ButtonTemplates("fancashBtn").active("Got It")
                        )
                    ),
                    title = TextGroupViewData(
                        startIcon = IconViewData.Local(CommonIcon.FANCASH),
                        text = text.asTextItemViewData(
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF"
                        )
                    )
                )
            }
        return action
    }

    /**
     * Returns null when the fanCashEarnedEnabled flag is off. Otherwise there are three cases:
     * earnings exist for this bet, no earnings exist for a non-free bet, or no earnings exist for
     * a free bet. createFanCashButtonId turns the terms path into the id of the modal's secondary
     * button.
     */
    override fun getMyBetsFanCash(
        fancash: FanCashEarningsData,
        betData: BetData,
        cashoutData: CashoutData?,
        createFanCashButtonId: (String) -> String
    ): MyBetsAdditionalAction? {
        // Picks the text for an open or cashed-out bet that earned FanCash. A pending or
        // processing cashout splits on betHasLiveGames. A finished cashout means nothing was
        // earned. Any other status, including a null cashout, falls back to the bet status.
        fun determineFanCashTextType(
            betData: BetData,
            fanCashCashoutStatus: CashoutStatus?,
            betStatus: BetStatus
        ): FanCashTextType {
            val fanCashTextType: FanCashTextType
            when (fanCashCashoutStatus) {
                CashoutStatus.Pending, CashoutStatus.Processing -> {
                    fanCashTextType = if (betHasLiveGames(betData, marketStore)) {
                        FanCashTextType.INELIGIBLE_FOR_PROMOS
                    } else {
                        FanCashTextType.DOES_NOT_EARN_FANCASH
                    }
                }

                CashoutStatus.CashedOut, CashoutStatus.Done -> {
                    fanCashTextType = FanCashTextType.NO_FANCASH_EARNED
                }

                else -> {
                    // A bet whose status is already CASH_OUT shows no earnings, even with no
                    // cashout record attached.
                    fanCashTextType = if (betStatus == BetStatus.CASH_OUT) {
                        FanCashTextType.NO_FANCASH_EARNED
                    } else {
                        FanCashTextType.CAN_EARN_FANCASH
                    }
                }
            }
            return fanCashTextType
        }

        val action: MyBetsAdditionalAction? = when {
            featureFlagsDomainActions.featureFlags.fanCashEarnedEnabled -> {
                // The colons in the terms path are replaced with semicolons before the path is
                // handed to the id builder. The resulting id is used only by the secondary button
                // of the ineligibility modals.
                val config = featureConfigDomainActions.configurations.fanCashProgramTermsPath
                val programTermsButtonId = createFanCashButtonId(
                    config.programTermsPath.replace(":", ";")
                )
                val boost = betData.oddsBoostBonus
                // Here isLive means the bet status is OPEN or CASH_OUT. It is not the
                // betHasLiveGames check that is passed to the warning use case.
                val validStatuses = setOf(BetStatus.OPEN, BetStatus.CASH_OUT)
                val isLive = betData.betStatus in validStatuses
                // A null cashoutData gives a null status, which is not in the set, so pending is
                // false.
                val pending = cashoutData?.status in
                        setOf(CashoutStatus.Pending, CashoutStatus.Processing)
                // Only an explicit true boost counts, or any non-null promo name. This only
                // decides the amber icon in the no-earnings-above-threshold branch.
                val account =
                    (boost == true) || (betData.promoName != null)
                // A cashout is in progress on a bet that is still open
                val promoTeaser = pending && isLive
                // findLast means that when several earnings entries share this bet id, the last
                // one in the list is used.
                val earnings =
                    fancash.earnings.findLast { earnings -> earnings.betId == betData.id }
                if (earnings != null) {
                    // FLAG is the default icon. The branches below switch it to amber only while a
                    // cashout is pending on an open or cashed-out bet.
                    var displayIcon = MyBetsAdditionalActionDisplayTextIcon.FLAG
                    val fanCashTextType: FanCashTextType? = when {
                        // A free bet in any other status, such as PENDING, skips this branch and
                        // the next one. It lands in the else branch and gets NO_FANCASH_EARNED.
                        betData.freeBet && betData.betStatus in setOf(
                            BetStatus.OPEN,
                            BetStatus.WON,
                            BetStatus.HALF_WIN,
                            BetStatus.HALF_LOSE,
                            BetStatus.LOST,
                            BetStatus.CASH_OUT
                        ) -> FanCashTextType.NO_FANCASH_FOR_BONUSBETS

                        // Amounts below one cent count as nothing earned. For example, 0.005 falls
                        // through to the else branch.
                        !betData.freeBet && earnings.fanCash >= 0.01 -> {
                            when (betData.betStatus) {
                                BetStatus.OPEN, BetStatus.CASH_OUT -> determineFanCashTextType(
                                    betData,
                                    cashoutData?.status,
                                    betData.betStatus
                                ).also {
                                    if (promoTeaser) {
                                        displayIcon = MyBetsAdditionalActionDisplayTextIcon.AMBER_EXCLAMATION
                                    }
                                }
                                // A PENDING bet can never be a promoTeaser because PENDING is not
                                // in validStatuses. The null type therefore gives a null
                                // displayText, and the method returns null.
                                BetStatus.PENDING -> null
                                else -> FanCashTextType.YOU_EARNED_FANCASH
                            }
                        }

                        else -> {
                            // Plain bets with a pending cashout keep the FLAG icon here. Only
                            // boosted or promo bets turn amber.
                            if (account && promoTeaser) {
                                displayIcon = MyBetsAdditionalActionDisplayTextIcon.AMBER_EXCLAMATION
                            }
                            FanCashTextType.NO_FANCASH_EARNED
                        }
                    }
                    // Only the two ineligibility types open a modal. Every other type, including
                    // null, gets a no-op action.
                    val action = when (fanCashTextType) {
                        FanCashTextType.NO_FANCASH_EARNED, FanCashTextType.NO_FANCASH_FOR_BONUSBETS -> {
                            MyBetsAdditionalBetAction.ShowModal(
                                viewData = if (config.enabled) {
                                    ModalViewData(
                                        title = "Not eligible for FanCash",
                                        description = "A bet doesn't earn FanCash if it's placed with a Bonus Bet, voided, cashed out, or otherwise ineligible based on the terms.",
                                        secondaryButton = ButtonTemplates(
                                            programTermsButtonId
                                        ).textOnlyActive("FanCash Program Terms"),
                                        button = ButtonTemplates("fancashBtn").active(
                                            "Got It"
                                        )
                                    )
                                } else {
                                    ModalViewData(
                                        title = "Not eligible for FanCash",
                                        description = "A bet doesn't earn FanCash if it's placed with a Bonus Bet, voided, cashed out, or otherwise ineligible based on the terms.",
                                        button = ButtonTemplates("fancashBtn").active(
                                            "Got It"
                                        ),
                                        secondaryButton = null
                                    )
                                }
                            )
                        }
                        else -> {
                            MyBetsAdditionalBetAction.None()
                        }
                    }
                    // While a cashout is pending on an open bet, the use case text replaces the
                    // normal status text. The amount is passed only at one cent or more, so 0.004
                    // is sent as null.
                    val displayText = if (promoTeaser) {
                        getCashoutWarningUseCase.invoke(
                            isLive = betHasLiveGames(betData, marketStore),
                            potentialFanCash = earnings.fanCash.takeIf { it >= 0.01 }
                                ?.formatToCurrency(),
                            profitBoostApplied = betData.oddsBoostBonus,
                            promoName = betData.promoName
                        )
                    } else {
                        // The text type is rendered with the formatted earnings amount. A null
                        // type yields null text.
                        fanCashTextType?.toString(
                            earnings.fanCash.formatToCurrency()
                        )
                    }

                    // If the text is null, no row is returned, even though an action was built.
                    displayText?.let {
                        MyBetsAdditionalAction(
                            displayText = it,
                            actionType = action,
                            icon = displayIcon
                        )
                    }
                } else if (!betData.freeBet) {
                    // With no earnings record, a pending cashout shows the use case warning with
                    // no amount and an amber icon. Otherwise the row reports a load failure with a
                    // red icon.
                    if (promoTeaser) {
                        val error = getCashoutWarningUseCase.invoke(
                            isLive = betHasLiveGames(betData, marketStore),
                            potentialFanCash = null,
                            profitBoostApplied = betData.oddsBoostBonus,
                            promoName = betData.promoName
                        )

                        val (actionOverride, displayIconOverride) =
                            MyBetsAdditionalBetAction.None() to
                                    MyBetsAdditionalActionDisplayTextIcon.AMBER_EXCLAMATION

                        // If the use case returns null, the method returns null.
                        error?.let {
                            MyBetsAdditionalAction(
                                displayText = it,
                                actionType = actionOverride,
                                icon = displayIconOverride
                            )
                        }
                    } else {
                        val (actionOverride, displayIconOverride) =
                            MyBetsAdditionalBetAction.None() to
                                    MyBetsAdditionalActionDisplayTextIcon.RED_EXCLAMATION

                        MyBetsAdditionalAction(
                            displayText = "FanCash data didn't load",
                            actionType = actionOverride,
                            icon = displayIconOverride
                        )
                    }
                } else {
                    // A free bet with no earnings record always gets the bonus-bet text, the FLAG
                    // icon and the ineligibility modal. This happens whatever its status or
                    // cashout state.
                    MyBetsAdditionalAction(
                        displayText = "Bonus Bets not eligible for FanCash",
                        actionType = MyBetsAdditionalBetAction.ShowModal(
                            viewData = (if (config.enabled) {
                                ModalViewData(
                                    title = "Not eligible for FanCash",
                                    description = "A bet doesn't earn FanCash if it's placed with a Bonus Bet, voided, cashed out, or otherwise ineligible based on the terms.",
                                    secondaryButton = ButtonTemplates(
                                        programTermsButtonId
                                    ).textOnlyActive("FanCash Program Terms"),
                                    button = ButtonTemplates("fancashBtn").active(
                                        "Got It"
                                    )
                                )
                            } else {
                                ModalViewData(
                                    title = "Not eligible for FanCash",
                                    description = "A bet doesn't earn FanCash if it's placed with a Bonus Bet, voided, cashed out, or otherwise ineligible based on the terms.",
                                    secondaryButton = null,
                                    button = ButtonTemplates("fancashBtn").active(
                                        "Got It"
                                    )
                                )
                            })
                        ),
                        icon = MyBetsAdditionalActionDisplayTextIcon.FLAG
                    )
                }
            }
            else -> null
        }

        return action
    }

    /**
     * Checks in priority order: the ineligible badge wins, then the earned amount, then the rate
     * display. Every branch uses NoAction, so tapping does nothing.
     */
    override fun getTieredFanCash(
        fanCashAnimationState: AnimationState.FanCash?,
        showIneligibleBadge: Boolean,
        showFancashText: Boolean,
        isFanCashEarnedAmount: Boolean
    ): BetAdditionalAction? {
        val action: BetAdditionalAction? = when {
            showIneligibleBadge ->
                BetAdditionalAction(
                    actionType = AdditionalBetAction.NoAction,
                    title = "ineligible".asTextGroupViewDataForFanCash(true)
                )
            isFanCashEarnedAmount -> {
                // With the earned amount requested but no animation state, the method returns
                // null.
                fanCashAnimationState?.let {
                    BetAdditionalAction(
                        actionType = AdditionalBetAction.NoAction,
                        title = when {
                            // A positive amount under one cent, such as 0.004, shows as "<$0.01".
                            // Zero or negative amounts are formatted directly.
                            it.amount > 0 && it.amount < 0.01 -> "<$0.01"
                            else -> it.amount.formatToCurrency()
                        }.asTextGroupViewDataForFanCash(true)
                    )
                }
            }
            else -> fanCashAnimationState?.let {
                // The amount is treated as a fraction. For example, 0.05 becomes 5 before currency
                // formatting, trailing-zero removal and the percent sign. An EMPTY state shows
                // empty text.
                BetAdditionalAction(
                    actionType = AdditionalBetAction.NoAction,
                    title = (
                        if (it.state != FanCashState.EMPTY) {
                            "${(it.amount * 100).toCurrencyString().removeDecimalValuesIfZero()}%"
                        } else {
                            ""
                        }
                    ).asTextGroupViewDataForFanCash(
                        showFancashText,
                        when (it.state) {
                            // A decrease gets a red down caret and an increase a green up caret.
                            // EMPTY and NO_CHANGE get no icon, and the icon sits 2.0 units from
                            // the text.
                            FanCashState.DECREASE -> CommonIcon.RED_DOWN_CARET
                            FanCashState.INCREASE -> CommonIcon.GREEN_UP_CARET
                            FanCashState.EMPTY, FanCashState.NO_CHANGE -> null
                        },
                        iconTextPadding = 2.0
                    )
                )
            }
        }

        // Null only when the badge is not forced and no animation state was supplied.
        return action
    }
}

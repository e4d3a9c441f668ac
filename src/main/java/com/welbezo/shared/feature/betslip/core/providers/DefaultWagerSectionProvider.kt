/*
 * Turns the stream of wager statuses from the injected WagerStatusOperator into
 * BetslipWagerSection view models, each a wager button paired with an action input plus an
 * optional notification box. invoke maps every emitted BetWagerStatus through a when expression
 * that picks the button text, colours, active state and action for that status. It also puts a
 * disabled placeholder section in front of the stream with onStart, so a collector has something
 * to render before the operator emits. Private helpers build the shared place-bet, enter-wager and
 * error buttons and the notification box, and write the minimum-stake message text. No state is
 * kept between emissions: each section is built only from the current status and the location and
 * layoutInfo given to invoke.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.betslip.core.domain.models.BetStakeState
import com.welbezo.shared.betslip.core.domain.operator.BetStatusAction
import com.welbezo.shared.betslip.core.domain.operator.BetWagerStatus
import com.welbezo.shared.betslip.core.domain.operator.WagerErrorSource
import com.welbezo.shared.betslip.core.domain.operator.WagerStatusOperator
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementLocation
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.FormattedText
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.textGroupWithActionBuilder
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.orZero
import com.welbezo.shared.core.extensions.truncateCurrencyZeroes
import com.welbezo.shared.feature.betslip.core.actionhandlers.ActionAnalyticInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.StakeInputType
import com.welbezo.shared.feature.betslip.core.models.BetslipNotificationBoxViewData
import com.welbezo.shared.feature.betslip.core.models.BetslipWagerSection
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForErrorNotificationBox
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Provides the betslip wager section from the operator's bet status stream; the operator is its
 * only dependency and nothing is cached between emissions.
 */
internal class DefaultWagerSectionProvider(
    private val wagerStatusOperator: WagerStatusOperator,
) : WagerSectionProvider {
    /**
     * Maps the operator's status flow to sections; location is put into every PlaceBet action
     * built here, and layoutInfo is applied to every button except the GeoLoading one's, which
     * sets it directly, and the Hidden section's, which has no button.
     */
    override fun invoke(
        location: BetPlacementLocation,
        layoutInfo: ButtonLayout
    ): Flow<BetslipWagerSection> {
        // Each collection of the returned flow collects listenToBetStatus through this map and
        // first gets the onStart placeholder, so the first value a collector sees is never derived
        // from a real status.
        return wagerStatusOperator.listenToBetStatus()
            .map {
                // The when is the lambda's result, so each BetWagerStatus subtype must have a
                // branch here; a new subtype will not compile until it gets one.
                when (it) {
                    is BetWagerStatus.ActionNeeded -> {
                        // Each ActionNeeded case yields a pair of the button with its navigation
                        // action and an optional error message; a null message, as for
                        // NeedToLogin, means no notification box is built below.
                        val (betButtonWithAction, noticationBoxParams) = when (it.betStatusAction) {
                            is BetStatusAction.InsufficientFunds -> {
                                // Insufficient funds send the user to the deposit screen with
                                // "betslip" as the deposit source; the analytics buttonState
                                // matches the template id, as in every ActionNeeded branch.
                                ButtonTemplates("deposit").active(
                                    text = "Deposit to place bet",
                                    buttonLayout = layoutInfo
                                ).withAction(
                                    BetslipActionInput.Navigate(
                                        path = NavigationPath.DepositScreen(depositSource = "betslip"),
                                        actionAnalytics = ActionAnalyticInput.PreBetPlacementError(buttonState = "deposit")
                                    )
                                ) to "Not enough funds in your wallet to place bet. Please deposit or reduce the wager amount.".asTextGroupViewDataForErrorNotificationBox(
                                    CommonIcon.ORANGE
                                )
                            }

                            // The user is not yet verified, so the button opens identity
                            // verification and the box explains that betting is blocked until it
                            // is done.
                            BetStatusAction.KycNeeded -> {
                                ButtonTemplates("kyc_needed").active(
                                    text = "Complete verification",
                                    buttonLayout = layoutInfo,
                                ).withAction(
                                    BetslipActionInput.Navigate(
                                        path = NavigationPath.VerifyIdentity,
                                        actionAnalytics = ActionAnalyticInput.PreBetPlacementError(buttonState = "kyc_needed")
                                    )
                                ) to "You must complete your Example Bets identity verification before you can place bets.".asTextGroupViewDataForErrorNotificationBox(
                                    CommonIcon.ORANGE
                                )
                            }

                            // Verification failed, so the button opens customer support; like most
                            // other branches, its message uses the ORANGE icon.
                            BetStatusAction.KycFailed -> {
                                ButtonTemplates("kyc_failed").active(
                                    text = "Contact customer support",
                                    buttonLayout = layoutInfo
                                ).withAction(
                                    BetslipActionInput.Navigate(
                                        path = NavigationPath.CustomerSupport(),
                                        actionAnalytics = ActionAnalyticInput.PreBetPlacementError(buttonState = "kyc_failed")
                                    )
                                ) to "We need more information to verify your account. Please contact customer support.".asTextGroupViewDataForErrorNotificationBox(
                                    CommonIcon.ORANGE
                                )
                            }

                            // Logged-out users get only the login button; no notification box is
                            // shown because the message half of the pair is null.
                            BetStatusAction.NeedToLogin -> {
                                ButtonTemplates("login").active(
                                    text = "Log in or join to bet",
                                    buttonLayout = layoutInfo,
                                ).withAction(
                                    BetslipActionInput.Navigate(
                                        path = NavigationPath.Login,
                                        actionAnalytics = ActionAnalyticInput.PreBetPlacementError(
                                            buttonState = "login"
                                        )
                                    )
                                ) to null
                            }

                            // Location checks failed, so the button opens the geo error screen;
                            // its message passes no icon argument, unlike the other ActionNeeded
                            // messages.
                            BetStatusAction.VerifyGeo -> {
                                ButtonTemplates("location_failure").active(
                                    text = "Verify your location",
                                    buttonLayout = layoutInfo
                                ).withAction(
                                    BetslipActionInput.Navigate(
                                        path = NavigationPath.GeoErrorScreen(),
                                        actionAnalytics = ActionAnalyticInput.PreBetPlacementError(
                                            buttonState = "location_failure"
                                        )
                                    )
                                ) to "We are not able to verify your location.".asTextGroupViewDataForErrorNotificationBox()
                            }
                        }

                        // The section always carries the chosen button, and carries a box only
                        // when the branch gave a message.
                        BetslipWagerSection(
                            wagerButton = betButtonWithAction as ButtonWithAction<BetslipActionInput>,
                            notificationBoxViewData = noticationBoxParams?.let {
                                // The box built for an ActionNeeded message has NoAction, so
                                // tapping it does nothing; only the button navigates.
                                getNotificationBox(
                                    notificationMessage = it,
                                    betslipActionInput = BetslipActionInput.NoAction
                                )
                            }
                        )
                    }

                    is BetWagerStatus.GeoLoading -> {
                        // While the location check runs, the button is inactive with the local
                        // LOADING icon and a NoAction action, and no box is shown.
                        BetslipWagerSection(
                            wagerButton = ButtonViewData(
                                id = "verifyingLocationBtn",
                                primary = "Verifying Location",
                                isActive = false,
                                iconViewData = IconViewData.Local(CommonIcon.LOADING),
                                borderColor = "#00FFFFFF",
                                backgroundColor = "#1FFFFFFF",
                                primaryColor = "#8CFFFFFF",
                                layoutInfo = layoutInfo
                            ).withAction(BetslipActionInput.NoAction),
                        )
                    }

                    is BetWagerStatus.EmptyWagers -> {
                        // With no wagers entered, the disabled enter-wager button is shown without
                        // a box.
                        BetslipWagerSection(wagerButton = getEnterWagerButton(layoutInfo))
                    }

                    is BetWagerStatus.RequiresOddsAcceptance -> {
                        // Odds or lines changed, so the button looks like the place-bet button but
                        // reads "Accept and bet" with the total; tapping it places the bets whose
                        // ids come from betsWithWagers. The box text depends on wagerErrorSource:
                        // POST_BET adds that placement already failed, and any other source gets
                        // only the review prompt. Only the literal "%s" is replaced, with whatever
                        // formatToCurrency returns for the total.
                        BetslipWagerSection(
                            wagerButton = ButtonViewData(
                                id = "wagerButton",
                                primary = "Accept and bet %s"
                                    .replace(
                                        "%s",
                                        it.totalWagers().formatToCurrency()
                                    ),
                                primaryTypography = Typography.P2_SemiBold,
                                styledSecondary = TextGroupRowViewData(
                                    "Total payout %s"
                                        .replace(
                                            "%s",
                                            it.totalPayout().formatToCurrency()
                                        ).asTextGroupViewData(
                                            typography = Typography.P3,
                                            textColor = "#BF000000",
                                        ).asList()
                                ),
                                isActive = true,
                                borderColor = "#00FFFFFF",
                                backgroundColor = "#FFFFFF",
                                primaryColor = "#000000",
                                layoutInfo = layoutInfo
                            ).withAction(
                                BetslipActionInput.PlaceBet(
                                    bets = it.betsWithWagers.map { it.id },
                                    location = location
                                )
                            ),
                            notificationBoxViewData = getNotificationBox(
                                notificationMessage = if (it.wagerErrorSource == WagerErrorSource.POST_BET)
                                    "Bet could not be placed. Odds/lines changed on one or more bets. Review betslip for changes.".asTextGroupViewDataForErrorNotificationBox(
                                        CommonIcon.ORANGE
                                    )
                                else
                                    "Odds/lines changed on one or more bets. Review betslip for changes.".asTextGroupViewDataForErrorNotificationBox(
                                        CommonIcon.ORANGE
                                    ),
                                betslipActionInput = BetslipActionInput.NoAction
                            )
                        )
                    }

                    is BetWagerStatus.MinStakeFailure -> {
                        // Min-stake failure always shows the inactive "Update wager amount" error
                        // button; a box is added only when there is a bet to describe.
                        val betButton = wagerErrorButton(layoutInfo)
                        // Only the first bet in betsWithWagers is looked at; later bets below
                        // their minimum get no message of their own, and an empty list leaves the
                        // section without a box.
                        val wager = it.betsWithWagers.firstOrNull()
                        BetslipWagerSection(
                            wagerButton = betButton,
                            notificationBoxViewData = if (wager != null) {
                                // A MinLimit stake state carries the limit to use; any other state
                                // falls back to the bet's configured minimum stake limit through
                                // orZero.
                                val minLimit: Double = when (val state = wager.betStake.state) {
                                    is BetStakeState.MinLimit -> state.limit
                                    else -> wager.betStake.stakeLimits.min.orZero()
                                }
                                // Formatted once, and the same string goes into all three message
                                // variants below so they show the same amount.
                                val stakeString = minLimit.formatToCurrency()
                                // Bonus bets cannot be bumped to the minimum stake by tapping the box
                                val betslipActionInput =
                                    if (wager.appliedOffer?.domainData is OfferDomainData.BonusBetDomainData) {
                                        // This NoAction stops a tap from changing the stake; the
                                        // bonus-bet message text also has no tap prompt, because
                                        // getStakeNotificationBoxDesc swaps in its default text.
                                        BetslipActionInput.NoAction
                                    } else {
                                        // Tapping the box sets the WAGER stake of just this bet to
                                        // the minimum; for example a minLimit of 5.0 is sent as
                                        // the string "5.0", and a limit at or below zero is sent
                                        // as "0.0".
                                        BetslipActionInput.StakeInputUpdate(
                                            type = StakeInputType.WAGER,
                                            betIds = listOf(wager.id),
                                            amount = (if (minLimit > 0.0) minLimit else 0.0).toString()
                                        )
                                    }
                                // getStakeNotificationBoxDesc is called three times, differing
                                // only in template: plain text, HTML with an underlined bold "tap
                                // here", and markdown with an underline attribute. For bonus bets
                                // all three calls return the same default sentence, since the
                                // template is ignored there. isMinStake is true in each call, so
                                // the under-0.10 max-stake text is never chosen here.
                                getNotificationBox(
                                    notificationMessage = getStakeNotificationBoxDesc(
                                        stake = minLimit,
                                        stakeString = stakeString,
                                        stakeLimitDesc = "The minimum wager we can take for this bet is $<amount>, tap here to place the min wager.",
                                        appliedOffer = wager.appliedOffer,
                                        isMinStake = true
                                    ).asTextGroupViewDataForErrorNotificationBox(
                                        formattedText = FormattedText(
                                            htmlText = getStakeNotificationBoxDesc(
                                                stake = minLimit,
                                                stakeString = stakeString,
                                                stakeLimitDesc = "The minimum wager we can take for this bet is $<amount>, <u><b>tap here</u></b> to place the min wager.",
                                                appliedOffer = wager.appliedOffer,
                                                isMinStake = true
                                            ),
                                            markdownText = getStakeNotificationBoxDesc(
                                                stake = minLimit,
                                                stakeString = stakeString,
                                                stakeLimitDesc = "The minimum wager we can take for this bet is $<amount>, ^[**tap here**](underline:'solid') to place the min wager.",
                                                appliedOffer = wager.appliedOffer,
                                                isMinStake = true
                                            )
                                        )
                                    ),
                                    betslipActionInput = betslipActionInput
                                )
                            } else {
                                // No bet to describe, so the section has only the error button.
                                null
                            }
                        )
                    }

                    is BetWagerStatus.OveraskFailure -> {
                        // Over-ask failure shows only the inactive error button, with no
                        // notification box.
                        BetslipWagerSection(
                            wagerButton = wagerErrorButton(layoutInfo)
                        )
                    }

                    is BetWagerStatus.MaxStakeFailure -> {
                        // Max-stake failure uses the same error button; the box is built only when
                        // betsWithWagers is not empty, and its generic text does not mention the
                        // limit.
                        BetslipWagerSection(
                            wagerButton = wagerErrorButton(layoutInfo),
                            notificationBoxViewData = it.betsWithWagers.firstOrNull()?.let {
                                // getStakeNotificationBoxDesc is not used here, so the max-limit
                                // wording it holds, including the under-0.10 text, is not reached
                                // from this branch.
                                getNotificationBox(
                                    notificationMessage = "We were unable to place your bet. Please review.".asTextGroupViewDataForErrorNotificationBox(),
                                    betslipActionInput = BetslipActionInput.NoAction
                                )
                            },
                        )
                    }

                    is BetWagerStatus.UnavailableSelection -> {
                        // The total is compared with exactly 0.0: with no stake the disabled
                        // enter-wager button is shown, and otherwise an active place-bet button
                        // still offers to place every bet in betsWithWagers.
                        val betButton = if (it.totalWagers() == 0.0) {
                            getEnterWagerButton(layoutInfo)
                        } else {
                            getPlaceBetButton(
                                location = location,
                                betWagerStatus = it,
                                layoutInfo = layoutInfo,
                            )
                        }
                        // The suspended-or-closed box is always shown for this status, whichever
                        // button was chosen.
                        BetslipWagerSection(
                            wagerButton = betButton,
                            notificationBoxViewData = getNotificationBox(
                                notificationMessage = "We were unable to place your bet. One or more bets are suspended or closed.".asTextGroupViewDataForErrorNotificationBox(),
                                betslipActionInput = BetslipActionInput.NoAction
                            )
                        )
                    }

                    is BetWagerStatus.ValidWagers -> {
                        // Valid wagers get the active place-bet button with totals and no box.
                        BetslipWagerSection(
                            wagerButton = getPlaceBetButton(
                                location = location,
                                betWagerStatus = it,
                                layoutInfo = layoutInfo,
                            )
                        )
                    }

                    is BetWagerStatus.ClosedBets -> {
                        // The same NoAction value is given to both the button and the box, so
                        // neither does anything when tapped.
                        val betslipActionInput = BetslipActionInput.NoAction
                        // POST_BET means a placement attempt already failed, so the text says so;
                        // any other source only reports the closed bets.
                        val message = if (it.wagerErrorSource == WagerErrorSource.POST_BET)
                            "We were unable to place your bet. One or more bets are closed."
                        else
                            "One or more bets are closed."
                        // The inactive template takes no layout, so copy sets layoutInfo on the
                        // result; the secondary line tells the user how to get the button back.
                        BetslipWagerSection(
                            wagerButton = ButtonTemplates("closedBetsBtn").inactive(
                                text = "Bet unavailable",
                                secondary = "Remove closed bet"
                            ).copy(layoutInfo = layoutInfo).withAction(betslipActionInput),
                            notificationBoxViewData = getNotificationBox(
                                notificationMessage = message.asTextGroupViewDataForErrorNotificationBox(),
                                betslipActionInput = betslipActionInput
                            ),
                        )
                    }

                    is BetWagerStatus.SuspendedBets -> {
                        // As with closed bets, button and box share one NoAction.
                        val betslipActionInput = BetslipActionInput.NoAction
                        // The wording follows the same POST_BET rule as the closed-bets branch.
                        val message = if (it.wagerErrorSource == WagerErrorSource.POST_BET)
                            "We were unable to place your bet. One or more bets are suspended."
                        else
                            "One or more bets are suspended."

                        // This button reuses the "closedBetsBtn" id of the closed-bets branch and
                        // differs only in its secondary text.
                        BetslipWagerSection(
                            wagerButton = ButtonTemplates("closedBetsBtn").inactive(
                                text = "Bet unavailable",
                                secondary = "Remove suspended bet or wait"
                            ).copy(layoutInfo = layoutInfo).withAction(betslipActionInput),
                            notificationBoxViewData = getNotificationBox(
                                notificationMessage = message.asTextGroupViewDataForErrorNotificationBox(),
                                betslipActionInput = betslipActionInput
                            ),
                        )
                    }

                    is BetWagerStatus.Hidden -> {
                        // Hidden yields a section built from the constructor defaults alone, with
                        // no button or box given here.
                        BetslipWagerSection()
                    }

                    is BetWagerStatus.OfferIneligible -> {
                        // An ineligible offer disables the button with "Offer unavailable" and
                        // adds no explanation box.
                        BetslipWagerSection(
                            wagerButton = ButtonTemplates("offerUnavailableId").inactive(
                                text = "Offer unavailable"
                            ).copy(layoutInfo = layoutInfo).withAction(BetslipActionInput.NoAction)
                        )
                    }

                    is BetWagerStatus.Loading -> {
                        // The loading template has no id argument here; layout is applied by copy
                        // and the action is NoAction.
                        BetslipWagerSection(
                            wagerButton = ButtonTemplates().loading()
                                .copy(layoutInfo = layoutInfo)
                                .withAction(BetslipActionInput.NoAction)
                        )
                    }

                    is BetWagerStatus.Unavailable -> {
                        // A general outage reuses the "closedBetsBtn" id with different text and
                        // no box.
                        BetslipWagerSection(
                            wagerButton = ButtonTemplates("closedBetsBtn").inactive(
                                text = "Bets temporarily unavailable"
                            ).copy(layoutInfo = layoutInfo).withAction(BetslipActionInput.NoAction)
                        )
                    }
                }
            }.onStart {
                // Placeholder section shown until the first wager status arrives
                emit(
                    value = BetslipWagerSection(
                        wagerButton = ButtonViewData(
                            id = "wagerButton",
                            primary = "Enter a wager",
                            primaryTypography = Typography.P2_SemiBold,
                            isActive = false,
                            borderColor = "#00FFFFFF",
                            backgroundColor = "#26FFFFFF",
                            primaryColor = "#8CFFFFFF",
                            layoutInfo = layoutInfo,
                        ).withAction(
                            BetslipActionInput.PlaceBet(
                                bets = emptyList(),
                                location = location
                            )
                        )
                    )
                )
            }
    }

    /**
     * Builds the active place-bet button: the primary text holds totalWagers and the secondary row
     * holds totalPayout, both through formatToCurrency. Tapping places the bets whose ids are in
     * betsWithWagers at the given location. Its colours and typography match the odds-acceptance
     * button in invoke, which is written out separately.
     */
    private fun getPlaceBetButton(
        betWagerStatus: BetWagerStatus,
        location: BetPlacementLocation,
        layoutInfo: ButtonLayout
    ): ButtonWithAction<BetslipActionInput> =
        ButtonViewData(
            id = "wagerButton",
            primary = "Place bet %s"
                .replace(
                    "%s",
                    betWagerStatus.totalWagers().formatToCurrency()
                ),
            primaryTypography = Typography.P2_SemiBold,
            styledSecondary = TextGroupRowViewData(
                "Total payout %s"
                    .replace(
                        "%s",
                        betWagerStatus.totalPayout().formatToCurrency()
                    ).asTextGroupViewData(
                        typography = Typography.P3,
                        textColor = "#BF000000",
                    ).asList()
            ),
            isActive = true,
            borderColor = "#00FFFFFF",
            backgroundColor = "#FFFFFF",
            primaryColor = "#000000",
            layoutInfo = layoutInfo
        ).withAction(
            BetslipActionInput.PlaceBet(
                bets = betWagerStatus.betsWithWagers.map { it.id },
                location = location
            )
        )

    /**
     * Looks like the onStart placeholder, but its action is NoAction rather than a PlaceBet with
     * an empty id list.
     */
    private fun getEnterWagerButton(layoutInfo: ButtonLayout): ButtonWithAction<BetslipActionInput> {
        return ButtonViewData(
            id = "wagerButton",
            primary = "Enter a wager",
            primaryTypography = Typography.P2_SemiBold,
            isActive = false,
            borderColor = "#00FFFFFF",
            backgroundColor = "#26FFFFFF",
            primaryColor = "#8CFFFFFF",
            layoutInfo = layoutInfo
        ).withAction(BetslipActionInput.NoAction)
    }
    /**
     * Wraps a message and its tap action into the notification box; every box made here has the id
     * "wagerBox", so only title and action tell them apart.
     */
    private fun getNotificationBox(
        notificationMessage: TextGroupViewData,
        betslipActionInput: BetslipActionInput,
    ): BetslipNotificationBoxViewData {
        // The builder pairs the text group with the action, and the result's fields are copied
        // straight into the box view data.
        return textGroupWithActionBuilder<BetslipActionInput> {
            textGroup = notificationMessage
            action = betslipActionInput
        }.let {
            BetslipNotificationBoxViewData(
                id = "wagerBox",
                title = it.textGroup,
                action = it.action
            )
        }
    }

    /**
     * Returns the plain message string with $<amount> replaced by stakeString. The three branches
     * are checked in order: a non-min stake under 0.10, then a bonus-bet offer, then the caller's
     * template. For example, with isMinStake true, a bonus offer and stakeString for 2.0, the
     * result is the default minimum sentence with that amount; with no offer it is the caller's
     * "tap here" template with the same amount.
     */
    private fun getStakeNotificationBoxDesc(
        stake: Double,
        stakeString: String,
        stakeLimitDesc: String,
        appliedOffer: BetOfferData?,
        isMinStake: Boolean = false
    ): String {
        // defaultDesc is used only in the bonus-bet branch, so bonus bets get a sentence without
        // the caller's tap prompt.
        val defaultDesc = if (isMinStake)
            "The minimum wager we can take for this bet is $<amount>."
        else
            "The maximum wager we can take for this bet is $<amount>."

        // Non-min stakes under 0.10 use the "exceeds the max" text, whatever stakeLimitDesc says,
        // and the amount has its zeroes truncated; min-stake texts never take this branch, even
        // when minLimit falls back to 0.0.
        val desc =
            if (!isMinStake && stake < .10) "This wager currently exceeds the max allowed for this bet ($<amount>)."
                .replace("$<amount>", stakeString.truncateCurrencyZeroes())
            else if (appliedOffer?.domainData is OfferDomainData.BonusBetDomainData)
                // A bonus offer is detected only through the applied offer's domainData type; a
                // null appliedOffer falls through to the caller's template.
                defaultDesc.replace("$<amount>", stakeString)
            else
                stakeLimitDesc.replace("$<amount>", stakeString)

        // The string still holds any HTML or markdown from the chosen template; converting it to
        // view data is left to the caller.
        return desc
    }

    /**
     * Shared inactive error button for min-stake, max-stake and over-ask failures; it has NoAction
     * and reuses the "closedBetsBtn" id that the unavailable-bet buttons also use.
     */
    private fun wagerErrorButton(layoutInfo: ButtonLayout): ButtonWithAction<BetslipActionInput> {
        return ButtonTemplates("closedBetsBtn").inactive(
            text = "Update wager amount"
        ).copy(layoutInfo = layoutInfo).withAction(BetslipActionInput.NoAction)
    }
}

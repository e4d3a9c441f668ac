/*
 * Turns the first bet-placement error for a betslip leg into the warning box shown for that leg,
 * or null when no box applies. For max-stake errors it looks up the leg's own stake limit among
 * parlays, teasers or plain selections. It then builds matching HTML and markdown wording from one
 * shared helper, plus a tap action that sets the stake to that limit. Overask errors use the limit
 * carried on the error itself. Bonus errors go to shared templates unless offers eligibility is
 * switched on.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipparlay.domain.actions.DomainBetslipParlayActions
import com.welbezo.shared.betslipteaser.domain.actions.TeasersDomainActions
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewDataTemplates
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.truncateCurrencyZeroes
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

/**
 * The parlay, teaser and selection lists are read fresh on each call, so the lookup reflects the
 * betslip as it stands when the provider is invoked.
 */
class DefaultBetLegNotificationBoxViewDataProvider(
    private val betslipActions: BetslipDataSourceDomainActions,
    val parlayActions: DomainBetslipParlayActions,
    private val teasersDomainActions: TeasersDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : BetLegNotificationBoxViewDataProvider {

    /**
     * Picks the wording by checking three cases in order. A limit under 0.1 gets the "exceeds"
     * text, a free bet gets plain text with no tap prompt, and anything else gets the caller's
     * template. Because the limit is checked first, a free bet with a 0.05 limit still gets the
     * "exceeds" text.
     */
    private fun getNotificationBoxDesc(
        highestMaxStake: Double,
        selectionStake: SelectionStake?,
        maxStakeAmount: String,
        maxWagerDesc: String,
    ): String {
        // Only this branch strips trailing currency zeroes; the other two insert the formatted
        // amount unchanged.
        return if (highestMaxStake < 0.1) {
            "This wager currently exceeds the max allowed for this bet (\$<amount>)."
                .replace("\$<amount>", maxStakeAmount.truncateCurrencyZeroes())
        } else if (selectionStake?.state == SelectionStakeState.FreeBet) {
            "The maximum wager we can take for this bet is \$<amount>."
                .replace("\$<amount>", maxStakeAmount)
        } else {
            // The escaped dollar makes the placeholder the literal text $<amount>, which must
            // appear exactly like that in the template passed by the caller, or no amount is
            // inserted.
            maxWagerDesc.replace("\$<amount>", maxStakeAmount)
        }
    }

    /**
     * Only the first error is examined. An empty list gives a null first error, both kind flags
     * become false, and the when falls to its else branch, so the result is null.
     */
    override fun invoke(
        placementErrors: List<BetPlacementErrorData>,
        selectionStake: SelectionStake?
    ): NotificationBoxViewData? {
        val firstPlacementError = placementErrors.firstOrNull()
        // The parlay check wins over the teaser check further down, so an id that both recognise
        // is treated as a parlay.
        val isParlay = firstPlacementError?.let { parlayActions.isParlayId(it.selectionId) } ?: false
        val isTeaser = firstPlacementError?.let { teasersDomainActions.isTeaserId(it.selectionId) } ?: false

        // This single value becomes backgroundColor on the boxes built here and color on the
        // template boxes.
        val textColor = when {
            isParlay || isTeaser -> "#464646"
            else -> "#262626"
        }

        // Each branch smart-casts the error to its subtype, which gives access to selectionId and
        // maxStake. Error types not listed here, and a null error, yield no box.
        return when (firstPlacementError) {
            is BetPlacementErrorData.MaxStake -> {
                // Prefer the leg's own limit; fall back to the limit reported with the error
                val highestMaxStake = (if (isParlay) {
                    // Legs with no limit or a Double.MAX_VALUE limit are dropped before matching
                    // by id. For example, a leg limited to Double.MAX_VALUE with an error
                    // reporting 50 falls back to 50.
                    parlayActions.parlays.filterNot {
                        it.selectionLimitData.maxStake == null || Double.MAX_VALUE == it.selectionLimitData.maxStake
                    }.find { parlay ->
                        parlay.id == firstPlacementError.selectionId
                    }?.selectionLimitData?.maxStake
                } else if (isTeaser) {
                    // Same filter and id match as the parlay path, applied to teasers.
                    teasersDomainActions.teasers.filterNot {
                        it.selectionLimitData.maxStake == null || Double.MAX_VALUE == it.selectionLimitData.maxStake
                    }.find { teaser ->
                        teaser.id == firstPlacementError.selectionId
                    }?.selectionLimitData?.maxStake
                } else {
                    // Plain selections use the same filter; a missing id also falls back to the
                    // error's limit.
                    betslipActions.selections.filterNot {
                        it.selectionLimitData.maxStake == null || Double.MAX_VALUE == it.selectionLimitData.maxStake
                    }.find { selection ->
                        selection.id == firstPlacementError.selectionId
                    }?.selectionLimitData?.maxStake
                }) ?: firstPlacementError.maxStake

                // Formatted once so the HTML and markdown texts show the same amount.
                val maxStakeString = highestMaxStake.formatToCurrency()

                // Uses the same id as the overask box, so both render as the same kind of
                // notification.
                NotificationBoxViewData(
                    "nbMaxStakeError",
                    null,
                    htmlDescription = getNotificationBoxDesc(
                        highestMaxStake = highestMaxStake,
                        selectionStake = selectionStake,
                        maxStakeAmount = maxStakeString,
                        maxWagerDesc = "The maximum wager we can take for this bet is \$<amount>, <u><b>tap here</u></b> to place the max wager."
                    ),
                    backgroundColor = textColor,
                    action = when (selectionStake?.state) {
                        // Free bets get no tap action, which matches the helper's free-bet wording
                        // that has no tap prompt.
                        SelectionStakeState.FreeBet -> NotificationBoxAction.None
                        else -> {
                            // Negative limits, and NaN, become 0.0 for the action only. For
                            // example, -5.0 produces an action with stake 0.0, while the text is
                            // still built from -5.0.
                            val calculatedHighestMaxStake = when {
                                highestMaxStake > 0.0 -> highestMaxStake
                                else -> 0.0
                            }
                            // The action carries the erroring leg's id so the stake update applies
                            // to that leg.
                            NotificationBoxAction.MaxWagerUpdateAction(
                                selectionId = firstPlacementError.selectionId,
                                maxStake = calculatedHighestMaxStake,
                            )
                        }
                    },
                    icon = NotificationIconViewData(
                        icon = CommonIcon.RED_WARNING,
                        dimensions = IconDimensions(16.0),
                    ),
                    markdownDescription = getNotificationBoxDesc(
                        highestMaxStake = highestMaxStake,
                        selectionStake = selectionStake,
                        maxStakeAmount = maxStakeString,
                        maxWagerDesc = "The maximum wager we can take for this bet is \$<amount>, ^[**tap here**](underline:'solid') to place the max wager."
                    ),
                )
            }
            is BetPlacementErrorData.InvalidBonus -> {
                // With offers eligibility enabled this error produces no box; otherwise the
                // error's reason text is shown through the shared template.
                if (!featureConfigDomainActions.configurations.betslipOffersEligibilityEnabled) {
                    NotificationBoxViewDataTemplates.invalidBonus(
                        color = textColor,
                        errorMessage = firstPlacementError.errorReason
                    )
                } else null
            }
            is BetPlacementErrorData.InvalidBonusRequirements -> {
                // Gated by the same flag as the invalid-bonus case, but without any error text.
                if (!featureConfigDomainActions.configurations.betslipOffersEligibilityEnabled) {
                    NotificationBoxViewDataTemplates.invalidBonusRequirements(
                        color = textColor
                    )
                } else null
            }
            is BetPlacementErrorData.Overask -> {
                // No lookup here: the limit carried on the error is used for the text, the
                // threshold check and the action.
                val maxStakeStr = firstPlacementError.maxStake.formatToCurrency()

                // Same shape as the max-stake box; only the wording differs, adding the note that
                // the bet was reviewed.
                NotificationBoxViewData(
                    "nbMaxStakeError",
                    null,
                    htmlDescription = getNotificationBoxDesc(
                        highestMaxStake = firstPlacementError.maxStake,
                        selectionStake = selectionStake,
                        maxStakeAmount = maxStakeStr,
                        maxWagerDesc = "Your bet has been reviewed. The maximum wager we can take for this bet is \$<amount>, <u><b>tap here</u></b> to place the max wager."
                    ),
                    backgroundColor = textColor,
                    action = when (selectionStake?.state) {
                        SelectionStakeState.FreeBet -> NotificationBoxAction.None
                        else -> {
                            // Same clamp as the max-stake action: any value that is not above zero
                            // becomes 0.0.
                            val highestMaxStake = when {
                                firstPlacementError.maxStake > 0.0 -> firstPlacementError.maxStake
                                else -> 0.0
                            }
                            NotificationBoxAction.MaxWagerUpdateAction(
                                selectionId = firstPlacementError.selectionId,
                                maxStake = highestMaxStake,
                            )
                        }
                    },
                    icon = NotificationIconViewData(
                        icon = CommonIcon.RED_WARNING,
                        dimensions = IconDimensions(16.0),
                    ),
                    markdownDescription = getNotificationBoxDesc(
                        highestMaxStake = firstPlacementError.maxStake,
                        selectionStake = selectionStake,
                        maxStakeAmount = maxStakeStr,
                        maxWagerDesc = "Your bet has been reviewed. The maximum wager we can take for this bet is \$<amount>, ^[**tap here**](underline:'solid') to place the max wager."
                    ),
                )
            }
            else -> null
        }
    }
}

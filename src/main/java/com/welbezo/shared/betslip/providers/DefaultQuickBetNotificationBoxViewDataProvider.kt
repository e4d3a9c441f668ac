/*
 * Chooses the notification box to show under a quick bet, or null when none applies, from the
 * wager button state, the first placement error, the selection's stake and any parlay data. The
 * invoke method walks an ordered list of cases and the first match wins, so button states such as
 * location or KYC problems are checked before placement errors, and non-combinable parlay legs
 * come last. Many cases return a shared template with one dark background colour. Max-stake,
 * overask and update-wager cases build their box through showUpdateWagerAmountNotification, which
 * takes its text from getNotificationBoxDesc.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewDataTemplates
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.truncateCurrencyZeroes
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.offers.AppliedOfferType
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

internal class DefaultQuickBetNotificationBoxViewDataProvider(
    private val betslipActions: BetslipDataSourceDomainActions,
    private val geoLocationRepo: GeoStateLocationRepository,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val parlayNotificationBoxViewDataProvider: ParlayNotificationBoxViewDataProvider,
    private val limitErrorDescriptionProvider: LimitErrorDescriptionProvider,
) : QuickBetNotificationBoxViewDataProvider  {

    /**
     * The checks run in order and the first match wins. A limit below 0.10 gives a fixed
     * over-limit message with trailing currency zeroes trimmed. Double.MAX_VALUE gives a message
     * with no amount. A FreeBet stake gives a plain message with no tap-here link. Any other case
     * fills the caller's maxStakeDesc template. For example, a limit of 25.0 on a normal stake
     * puts 25.0, formatted as currency, in place of the caller's amount token.
     */
    private fun getNotificationBoxDesc(maxStakeAllowed: Double, selectionStake: SelectionStake?, maxStakeDesc: String): String {
        return if (maxStakeAllowed < 0.10) {
            "This wager currently exceeds the max allowed for this bet (\$<amount>).".replace(
                "\$<amount>",
                maxStakeAllowed.formatToCurrency().truncateCurrencyZeroes())
        }
        else if (maxStakeAllowed == Double.MAX_VALUE) {
            "You’ve exceeded the maximum wager we can take for this bet. Reduce the wager amount and try again."
        }
        else if (selectionStake?.state is SelectionStakeState.FreeBet) {
            "The maximum wager we can take for this bet is \$<amount>.".replace(
                "\$<amount>",
                maxStakeAllowed.formatToCurrency()
            )
        } else {
            maxStakeDesc.replace("\$<amount>", maxStakeAllowed.formatToCurrency())
        }
    }

    /**
     * The HTML desc and the markdown desc both pass through getNotificationBoxDesc. So an override
     * there, such as a limit below 0.10, replaces both texts and drops the tap-here link.
     */
    private fun showUpdateWagerAmountNotification(
        selectionId: String,
        maxStakeAllowed: Double,
        selectionStake: SelectionStake?,
        isOverask: Boolean = false,
    ): NotificationBoxViewData {
        val markdownDesc = if (isOverask) {
            "Your bet has been reviewed. The maximum wager we can take for this bet is \$<amount>, " +
                    "^[**tap here**](underline:'solid') to place the max wager."
        } else {
            "The maximum wager we can take for this bet is \$<amount>, ^[**tap here**](underline:'solid') to place the max wager."
        }
        val tokenKey = if (isOverask) "nbOveraskError" else "nbMaxStakeError"
        val desc = if (isOverask) {
            "Your bet has been reviewed. The maximum wager we can take for this bet is \$<amount>, " +
                    "<u><b>tap here</u></b> to place the max wager."
        } else {
            "The maximum wager we can take for this bet is \$<amount>, <u><b>tap here</u></b> to place the max wager."
        }
        // A FreeBet stake gets no tap action, and its description also has no tap-here link. Other
        // stakes get an action that sets the wager to the limit.
        val wagerButtonAction: NotificationBoxAction = if (selectionStake?.state == SelectionStakeState.FreeBet) {
            NotificationBoxAction.None
        } else {
            // Negative limits are clamped only for the action. For example, a limit of -5.0 gives
            // an action amount of 0.0, while the text still goes through the below-0.10 message
            // with the raw value.
            val maxAmount = if (maxStakeAllowed > 0) maxStakeAllowed else 0.0
            NotificationBoxAction.MaxWagerUpdateAction(selectionId, maxAmount)
        }
        return NotificationBoxViewData(
            tokenKey,
            null,
            getNotificationBoxDesc(maxStakeAllowed, selectionStake, desc),
            "#464646",
            false,
            wagerButtonAction,
            icon = NotificationIconViewData(
                CommonIcon.RED_WARNING,
                IconDimensions(16.0)
            ),
            markdownDescription = getNotificationBoxDesc(maxStakeAllowed, selectionStake, markdownDesc),
        )
    }

    override fun invoke(
        wagerButtonState: WagerButtonState,
        placementErrors: List<BetPlacementErrorData>,
        selectionStake: SelectionStake?,
        parlayItemData: ParlayItemData?,
        quickBetSelectionData: QuickBetSelectionData?
    ): NotificationBoxViewData? {
        // Only the first placement error counts. An empty list leaves placementError null, so only
        // button-state and parlay cases can match.
        val placementError = placementErrors.firstOrNull()
        val nonCombinableLegs = parlayItemData?.noncombinableLegs ?: emptyList()
        return when {
            // With a placement error present, a button location error skips this pre-bet box and
            // falls through to the error cases, such as the post-bet location box.
            wagerButtonState is WagerButtonState.LocationError && placementError == null -> {
                NotificationBoxViewDataTemplates.preBetLocationError(color = "#464646")
            }

            wagerButtonState is WagerButtonState.KycFailed -> {
                NotificationBoxViewDataTemplates.kycFailed(color = "#464646")
            }

            wagerButtonState is WagerButtonState.UpdateMaxWagerAmount -> {
                val selectionData = betslipActions.selections.firstOrNull()
                var maxStake = (selectionStake?.state as? SelectionStakeState.MaxError)?.amount
                // This falls back to the first betslip selection's limit. With no selection, it
                // sets maxStake to null even when the stake carried a MaxError amount.
                if (selectionData == null || maxStake == null) {
                    maxStake = selectionData?.selectionLimitData?.maxStake
                }
                 // Returns no box, rather than trying later cases, when no selection or limit is
                 // found or a bonus bet offer is applied.
                 if (selectionData == null || maxStake == null || wagerButtonState.appliedOfferType == AppliedOfferType.BONUS_BET) {
                    null
                } else {
                     showUpdateWagerAmountNotification(selectionData.id, maxStake, selectionStake)
                 }
            }

            placementError is BetPlacementErrorData.KycError || wagerButtonState is WagerButtonState.KYC_ERROR -> {
                NotificationBoxViewDataTemplates.kycError(color = "#464646")
            }

            placementError is BetPlacementErrorData.SystemError -> {
                NotificationBoxViewDataTemplates.systemError(color = "#464646")
            }
            placementError is BetPlacementErrorData.LocationErrorData -> {
                NotificationBoxViewDataTemplates.postBetLocationError(color = "#464646")
            }
            placementError is BetPlacementErrorData.BetRepeat -> {
                NotificationBoxViewDataTemplates.betRepeat(color = "#464646")
            }
            // Insufficient funds from either the first placement error or the button state share
            // one box.
            placementError is BetPlacementErrorData.InsufficientFunds || wagerButtonState is WagerButtonState.InsufficientFunds -> {
                NotificationBoxViewDataTemplates.insufficientFunds(color = "#464646")
            }
            placementError is BetPlacementErrorData.UnavailableSelection -> {
                NotificationBoxViewDataTemplates.unavailableSelectionOrClosed(
                    color = "#464646",
                    description = "We were unable to place your bet. One or more bets are suspended or closed.",
                )
            }
            placementError is BetPlacementErrorData.MaxBetLimit -> {
                NotificationBoxViewDataTemplates.maxBetLimit(color = "#464646")
            }
            placementError is BetPlacementErrorData.UnsupportedSelection -> {
                NotificationBoxViewDataTemplates.unsupportedSelection(
                    color = "#464646",
                    regionName = geoLocationRepo.listenForRegionCode.replayCache.firstOrNull() ?: "",
                )
            }
            // A limit below 0.10 is shown in the fixed over-limit message with trailing zeroes
            // trimmed, just as getNotificationBoxDesc does. Otherwise
            // LimitErrorDescriptionProvider builds the text from the whole error.
            placementError is BetPlacementErrorData.SelfStakeLimit -> {
                NotificationBoxViewData(
                    "nbSelfStakeLimit",
                    null,
                    backgroundColor = "#464646",
                    isDismissible = false,
                    action = NotificationBoxAction.None,
                    text = if (placementError.limit < 0.10) TextItemViewData(
                        "This wager currently exceeds the max allowed for this bet (\$<amount>).".replace(
                            "\$<amount>",
                            placementError.limit.formatToCurrency().truncateCurrencyZeroes()),
                        typography = Typography.P3
                    )
                    else
                        TextItemViewData(limitErrorDescriptionProvider(placementError), typography = Typography.P3),
                    icon = NotificationIconViewData(
                        CommonIcon.RED_WARNING,
                        IconDimensions(16.0)
                    ),
                )
            }
            placementError is BetPlacementErrorData.MaxStake -> {
                // Prefer the betslip's own limit for this selection when it has a real one
                val selectionData = betslipActions.selections.filter {
                    it.selectionLimitData.maxStake != null
                            && Double.MAX_VALUE != it.selectionLimitData.maxStake
                }.firstOrNull {
                    it.id == placementError.selectionId
                }
                // When no betslip selection matches with a usable limit, the id and limit come
                // from the error itself. For example, a betslip limit of 50.0 for the error's
                // selection wins over the error's own maxStake.
                val selectionId = selectionData?.id ?: placementError.selectionId
                val maxStake = selectionData?.selectionLimitData?.maxStake ?: placementError.maxStake
                showUpdateWagerAmountNotification(selectionId, maxStake, selectionStake)
            }
            // Uses the same lookup as the MaxStake case, but the box carries the overask wording
            // and token key.
            placementError is BetPlacementErrorData.Overask -> {
                val selectionData = betslipActions.selections.filter {
                    it.selectionLimitData.maxStake != null
                            && Double.MAX_VALUE != it.selectionLimitData.maxStake
                }.firstOrNull {
                    it.id == placementError.selectionId
                }
                val selectionId = selectionData?.id ?: placementError.selectionId
                val maxStake = selectionData?.selectionLimitData?.maxStake ?: placementError.maxStake
                showUpdateWagerAmountNotification(selectionId, maxStake, selectionStake, isOverask = true)
            }
            // Runs only when no earlier case matched. The parlay provider receives the parlay data
            // and the count of non-combinable legs.
            parlayItemData != null && nonCombinableLegs.isNotEmpty() -> {
                parlayNotificationBoxViewDataProvider.invoke(parlayItemData, nonCombinableLegs.size)
            }
            else -> {
                null
            }
        }
    }

}

/*
 * Builds the pair of optional extra actions shown beside a bet, choosing a path by the kind of
 * BetOffers it receives. OffersV2 yields an offer action (remove the applied offer, or open the
 * offers screen) followed by a FanCash action. OffersV3 yields a FanCash action followed by a "see
 * offers" toggle read from visibility data. None yields null followed by a FanCash action. Every
 * path ends in createFanCashAction, which reads feature configuration to choose a tiered FanCash
 * action, a v1 one, or none. The slot order differs between V2 and V3, so callers must not assume
 * a fixed position.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.AdditionalBetAction
import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.betslip.PromoAnalyticsData
import com.welbezo.shared.betslip.model.OffersVisibilityViewData
import com.welbezo.shared.betslip.repository.getOffersVisibilityKey
import com.welbezo.shared.betslip.usecase.BetOffers
import com.welbezo.shared.commonmarketui.model.fancash.FancashModalCreator
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.model.AccountOfferType
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.fancash.domain.data.source.FanCashBetType
import com.welbezo.shared.fancash.domain.data.source.FanCashEarnRateSourceData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.betslip.AnimationState
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import kotlin.Pair

/**
 * Holds no state of its own beyond its two injected collaborators and reads
 * featureConfigDomainActions.configurations afresh on each call rather than caching it.
 */
class DefaultBetActionProvider(
    private val fanCashModalCreator: FancashModalCreator,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : BetActionProvider {

    override operator fun invoke(
        offers: BetOffers,
        appliedOffer: AppliedBetOffer?,
        selectionId: String,
        isQuickBet: Boolean,
        betType: FanCashBetType,
        fanCashEarnRateSourceData: FanCashEarnRateSourceData,
        fanCashAnimations: AnimationState.FanCash?
    ): Pair<BetAdditionalAction?, BetAdditionalAction?> {
        // This when is a returned expression with no else branch, so a new BetOffers subtype will
        // not compile here until it gets its own branch.
        return when (offers) {
            is BetOffers.OffersV2 -> getActionsOffersV2(
                appliedOffer = appliedOffer,
                offersAvailable = offers.offers.eligibleOffers.isNotEmpty(),
                selectionId = selectionId,
                betType = betType,
                fanCashEarnRateSourceData = fanCashEarnRateSourceData,
                fanCashAnimations = fanCashAnimations
            )

            is BetOffers.OffersV3 -> {
                // The lookup key is derived from both the selection id and the quick-bet flag. A
                // missing map entry gives null, which later leaves the toggle slot empty.
                val visibilityKey = selectionId.getOffersVisibilityKey(isQuickBet)
                getActionsOffersV3(
                    visibilityViewData = offers.visibilityData[visibilityKey],
                    appliedOffer = appliedOffer,
                    selectionId = selectionId,
                    isQuickBet = isQuickBet,
                    betType = betType,
                    fanCashEarnRateSourceData = fanCashEarnRateSourceData,
                    fanCashAnimations = fanCashAnimations
                )
            }

            is BetOffers.None -> getFanCashActionOnly(
                betType = betType,
                fanCashEarnRateSourceData = fanCashEarnRateSourceData,
                fanCashAnimations = fanCashAnimations
            )
        }
    }

    private fun getActionsOffersV2(
        appliedOffer: AppliedBetOffer?,
        offersAvailable: Boolean,
        selectionId: String,
        betType: FanCashBetType,
        fanCashEarnRateSourceData: FanCashEarnRateSourceData,
        fanCashAnimations: AnimationState.FanCash?
    ): Pair<BetAdditionalAction?, BetAdditionalAction?> {
        // An applied offer takes priority over available offers; with neither, the first slot is
        // null.
        val offerItemAction = when {
            appliedOffer != null -> {
                // Both this when and the next are expressions with no else, so every
                // AppliedBetOffer subtype must map to an icon and an account offer type.
                val icon = when (appliedOffer) {
                    is AppliedBetOffer.BonusBet -> CommonIcon.BONUS_BET_ROYAL_25
                    is AppliedBetOffer.OddsBoost -> CommonIcon.PROFIT_BOOST_ROYAL
                    is AppliedBetOffer.Promotion -> CommonIcon.PROMO_ROYAL
                }
                val accountOfferType = when (appliedOffer) {
                    is AppliedBetOffer.BonusBet -> AccountOfferType.BONUS_BET
                    is AppliedBetOffer.OddsBoost -> AccountOfferType.PROFIT_BOOST
                    is AppliedBetOffer.Promotion -> AccountOfferType.PROMOTION
                }
                // Tapping removes the applied offer, with the selection id passed as the betslip
                // id.
                BetAdditionalAction(
                    displayText = appliedOffer.titleWithValue,
                    actionType = AdditionalBetAction.RemoveOffer(
                        offerId = appliedOffer.offerId,
                        betslipId = selectionId,
                        offerType = accountOfferType
                    ),
                    icon = CommonIcon.CIRCLE_MINUS,
                    title = TextGroupViewData(
                        startIcon = IconViewData.Local(icon),
                        text = appliedOffer.titleWithValue.asTextItemViewData(
                            typography = Typography.P3_SemiBold,
                            textColor = "#FFFFFF"
                        )
                    ),
                )

            }
            // Reached only when no offer is applied and the eligible offers list is not empty; it
            // navigates to the betslip offers screen for this selection.
            offersAvailable -> BetAdditionalAction(
                displayText = "Offers available",
                actionType = AdditionalBetAction.Navigate(NavigationPath.BetslipOffers(selectionId)),
                icon = CommonIcon.CIRCLE_PLUS,
                title = TextGroupViewData(
                    text = "Offers available".asTextItemViewData(
                        typography = Typography.P3_SemiBold,
                        textColor = "#FFFFFF"
                    )
                ),
            )
            else -> null
        }

        // An applied BonusBet counts as a free bet for FanCash, so only that subtype sets
        // isFreeBet to true.
        return offerItemAction to createFanCashAction(
            betType = betType,
            fanCashEarnRateSourceData = fanCashEarnRateSourceData,
            isFreeBet = appliedOffer is AppliedBetOffer.BonusBet,
            fanCashAnimations = fanCashAnimations
        )
    }

    /**
     * Unlike the V2 path, this puts FanCash in the first slot and the offers visibility toggle in
     * the second.
     */
    private fun getActionsOffersV3(
        visibilityViewData: OffersVisibilityViewData?,
        appliedOffer: AppliedBetOffer?,
        selectionId: String,
        isQuickBet: Boolean,
        betType: FanCashBetType,
        fanCashEarnRateSourceData: FanCashEarnRateSourceData,
        fanCashAnimations: AnimationState.FanCash?
    ): Pair<BetAdditionalAction?, BetAdditionalAction?> {
        // A null entry, or a showVisibilityToggleButton that is false or null, turns into null
        // here, so no toggle action is built.
        val visibilityViewData = visibilityViewData.takeIf { it?.showVisibilityToggleButton ?: false }
        // Example: with quickBetMaximumOffersShownCount at 3, a quick bet with totalOffers 5 gets
        // ShowAllOffersInFullBetslip. The same data outside a quick bet, or totalOffers 3 (not
        // greater than 3), gets ToggleAllOffersVisibility.
        val offersVisibilityAction =
            if (visibilityViewData != null) {
                // A quick bet with more offers than it may show opens them in the full betslip instead
                val shouldShowAllOffers = isQuickBet &&
                        visibilityViewData.totalOffers > featureConfigDomainActions.configurations.betslipOffersConfig.quickBetMaximumOffersShownCount
                // The label depends only on showingAllOffers, not on which action type is chosen.
                // Showing all gives "See less" with a minus icon; otherwise totalOffers 5 gives
                // "See (5) offers" with a plus icon.
                val (buttonText, buttonIcon) = if (visibilityViewData.showingAllOffers) {
                    "See less" to CommonIcon.CIRCLE_MINUS
                } else {
                    "See (${visibilityViewData.totalOffers}) offers" to CommonIcon.CIRCLE_PLUS
                }
                // The action's own icon is NONE; the plus or minus icon appears instead as the
                // title's start icon at 16 by 16.
                BetAdditionalAction(
                    displayText = buttonText,
                    actionType = if (shouldShowAllOffers) {
                        // The analytics payload covers only the visible offers: their count, their
                        // promotion ids with nulls dropped (so that list can be shorter than the
                        // count), their names and the showingAllOffers flag.
                        with(visibilityViewData.visibleOffers) {
                            AdditionalBetAction.ShowAllOffersInFullBetslip(
                                betslipId = selectionId,
                                promoAnalyticsData = PromoAnalyticsData(
                                    size,
                                    mapNotNull { it.offerEligibilityData.domainData.offerDomainData.promotionId },
                                    map { it.offerEligibilityData.domainData.offerDomainData.name },
                                    visibilityViewData.showingAllOffers
                                )
                            )
                        }
                    } else {
                        // This builds the same analytics payload as the full-betslip branch; only
                        // the action type differs.
                        with(visibilityViewData.visibleOffers) {
                            AdditionalBetAction.ToggleAllOffersVisibility(
                                betslipId = selectionId,
                                promoAnalyticsData = PromoAnalyticsData(
                                    size,
                                    mapNotNull { it.offerEligibilityData.domainData.offerDomainData.promotionId },
                                    map { it.offerEligibilityData.domainData.offerDomainData.name },
                                    visibilityViewData.showingAllOffers
                                )
                            )
                        }
                    },
                    icon = CommonIcon.NONE,
                    title = TextGroupViewData(
                        startIcon = IconViewData.Local(
                            icon = buttonIcon,
                            dimensions = IconDimensions(16.0, 16.0)
                        ),
                        text = buttonText.asTextItemViewData(
                            typography = Typography.P4_Strong,
                            textColor = "#FFFFFF"
                        )
                    ),
                )
            } else {
                null
            }

        return createFanCashAction(
            betType = betType,
            fanCashEarnRateSourceData = fanCashEarnRateSourceData,
            isFreeBet = appliedOffer is AppliedBetOffer.BonusBet,
            fanCashAnimations = fanCashAnimations
        ) to offersVisibilityAction
    }

    /**
     * appliedOffer is not consulted on this path, so isFreeBet is always false here and the first
     * slot is always null.
     */
    private fun getFanCashActionOnly(
        betType: FanCashBetType,
        fanCashEarnRateSourceData: FanCashEarnRateSourceData,
        fanCashAnimations: AnimationState.FanCash?
    ): Pair<BetAdditionalAction?, BetAdditionalAction?> {
        return null to createFanCashAction(
            betType = betType,
            fanCashEarnRateSourceData = fanCashEarnRateSourceData,
            isFreeBet = false,
            fanCashAnimations = fanCashAnimations
        )
    }

    /**
     * Returns null whenever fanCashEarnedEnabled is off, whatever the tiered flag says.
     */
    private fun createFanCashAction(
        betType: FanCashBetType,
        fanCashEarnRateSourceData: FanCashEarnRateSourceData,
        isFreeBet: Boolean,
        fanCashAnimations: AnimationState.FanCash?
    ): BetAdditionalAction? {
        // Branch order matters: the tiered branch needs both flags, so it must be tested before
        // the branch that needs only fanCashEarnedEnabled.
        return when {
            featureConfigDomainActions.configurations.fanCashEarnedEnabled
                    && featureConfigDomainActions.configurations.betslipTieredFancashEnabled -> {
                // The tiered variant uses the animation state and the free-bet flag as an
                // ineligible badge; it ignores the bet type and the earn rate data.
                fanCashModalCreator.getTieredFanCash(
                    fanCashAnimationState = fanCashAnimations,
                    showIneligibleBadge = isFreeBet
                )
            }

            featureConfigDomainActions.configurations.fanCashEarnedEnabled -> {
                // The v1 variant uses the bet type, the earn rate data and the free-bet flag, but
                // not the animation state.
                fanCashModalCreator.getFanCashV1(
                    fanCashBetType = betType,
                    fanCashEarnRateSourceData = fanCashEarnRateSourceData,
                    isFreeBet = isFreeBet
                )
            }

            else -> null
        }
    }
}

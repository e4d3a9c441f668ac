/*
 * Builds the view data for one offer row on a betslip from an available bet and the offer data
 * attached to it. The public invoke puts the row together from private builders, one each for the
 * headline value, status chip, error notification, toggle or spinner action and progress tracker.
 * It adds the title, a tap action and an expandable details block itself. Each builder reads the
 * offer's eligibility, its promo status or the concrete domain data type on its own. Ineligible
 * offers switch their text and icon colours to the shared dimmed constant, and no state is kept
 * between calls apart from the injected collaborators.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.analytics.models.VisibleOfferAnalyticsData
import com.welbezo.shared.betslip.core.domain.helpers.BetslipOddsHelper
import com.welbezo.shared.betslip.core.domain.helpers.BetslipPromotionsActions
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetErrors
import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.betslip.core.domain.models.BetOfferPromoStatus
import com.welbezo.shared.commonui.ProgressBarViewData
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.feature.betslip.core.actionhandlers.ActionAnalyticInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.OfferActionInput
import com.welbezo.shared.feature.betslip.core.models.BetslipNotificationBoxViewData
import com.welbezo.shared.feature.betslip.core.models.BetslipOfferDetailsViewData
import com.welbezo.shared.feature.betslip.core.models.BetslipOfferViewData
import com.welbezo.shared.feature.betslip.core.models.OfferActionViewData
import com.welbezo.shared.feature.betslip.core.models.OfferTrackerViewData
import com.welbezo.shared.feature.betslip.core.models.ToggleViewData
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForErrorNotificationBox
import com.welbezo.shared.models.domain.offers.Eligibility
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.textGroupRowViewDataBuilder
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textGroupWithActionBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The chip provider and odds helper have defaults, so callers only have to pass promotionsActions.
 * Here that is used only to check whether a promotion is cached before offering a details link.
 */
class DefaultOfferRowProvider(
    val promotionsActions: BetslipPromotionsActions,
    private val offerStatusChipProvider: OfferStatusChipProvider = OfferStatusChipProvider.default,
    private val betslipOddsHelper: BetslipOddsHelper = BetslipOddsHelper.default,
) : OfferRowProvider {
    /**
     * Picks the headline value by domain data type. A bonus bet shows its wager as currency and a
     * profit boost shows the bet's odds after the boost. A promotion shows its amount, or failing
     * that its boosted odds. Casino credit and free spins return null, so those rows carry no
     * value text.
     */
    private fun createOfferValue(bet: AvailableBet, betOfferData: BetOfferData): TextItemViewData? =
        when (val domainData = betOfferData.domainData) {
            is OfferDomainData.BonusBetDomainData -> {
                // Ineligible offers are still shown, only in the dimmed colour; the same check
                // repeats in each branch.
                val shouldDim = betOfferData.offer.eligibility is Eligibility.Ineligible

                TextItemViewData(
                    domainData.wagerAmount.formatToCurrency(),
                    typography = Typography.P3_Strong,
                    textColors = if (shouldDim) listOf(dimmedTextColorHex) else listOf(brightTextColorHex),
                )
            }
            is OfferDomainData.ProfitBoostDomainData -> {
                val shouldDim = betOfferData.offer.eligibility is Eligibility.Ineligible
                val oddsValue = domainData.boostPercentage
                // The boost is applied to the bet's own odds, so the displayed value changes when
                // the bet's odds change even if the offer does not.
                val boostedOddsDisplay = betslipOddsHelper.getOddsDisplay(bet.odds, oddsValue)

                TextItemViewData(
                    boostedOddsDisplay,
                    typography = Typography.P3_Strong,
                    textColor = if (shouldDim) dimmedTextColorHex else brightTextColorHex,
                )
            }
            is OfferDomainData.Promotion -> {
                val shouldDim = betOfferData.offer.eligibility is Eligibility.Ineligible
                // The amount wins over the boost. For example, amount null with a boost percentage
                // set gives boosted odds, and both null gives an empty string.
                val formattedAmount = domainData.amount?.formatToCurrency()
                    ?: domainData.boostPercentage?.let { betslipOddsHelper.getOddsDisplay(bet.odds, it) }

                // A missing value yields null rather than an empty text item, so the row simply
                // omits it.
                if (formattedAmount != null) {
                    TextItemViewData(
                        formattedAmount,
                        typography = Typography.P3_Strong,
                        textColor = if (shouldDim) dimmedTextColorHex else brightTextColorHex,
                    )
                } else {
                    null
                }
            }
            is OfferDomainData.CasinoCreditDomainData -> null
            is OfferDomainData.FreeSpinsDomainData -> null
        }

    /**
     * Only promotions get a tracker, and only when live socket data carries an accumulated stake.
     * Every other case, including a promotion without socket data, returns null.
     */
    private fun createOfferTracker(betOfferData: BetOfferData) = when (betOfferData.domainData) {
        is OfferDomainData.Promotion -> {
            betOfferData.offer.socketData?.accumulatedStake?.let { accumulatedStake ->
                val progressColor = if (betOfferData.offer.eligibility is Eligibility.Ineligible) {
                    // Ineligible offers get a single flat grey bar instead of the two-colour
                    // gradient.
                    listOf(disabledProgressColorHex)
                } else {
                    listOf(startProgressColorHex, endProgressColorHex)
                }

                // The bar expects a fraction, so a percentage of 40 becomes progress 0.4. The
                // right label appends " remaining" to the currency-formatted remaining stake.
                OfferTrackerViewData.ProgressBar(viewData = ProgressBarViewData(
                    backgroundColor = "#474747",
                    barColors = progressColor,
                    progress = accumulatedStake.percentage / 100.0,
                    leftText = "Progress:".asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#FFFFFF",
                        lineLimit = 1,
                    ),
                    rightText = (accumulatedStake.remainingStakeAmount.formatToCurrency(true) + " remaining").asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#FFFFFF", lineLimit = 1)
                )
                )
            }
        }
        else -> null
    }

    private fun createOfferAction(
        bet: AvailableBet,
        betOfferData: BetOfferData,
    ): OfferActionViewData {
        // Selection compares the bet's applied offer id with this row's domain offer id. A bet
        // with no applied offer is therefore never selected.
        val selected = bet.appliedOffer?.offer?.offerId == betOfferData.domainData.offerId

        // The status decides the control. None gives an opt-in toggle with no analytics, Loading
        // gives a spinner in place of the toggle, and any other status gives a plain toggle
        // carrying a promo-selected analytics event.
        return when (betOfferData.promoStatus) {
            is BetOfferPromoStatus.None -> {
                // The opt-in info falls back to empty strings when the promotion id or bonus code
                // is absent, so the action is always built.
                val optInInfo = OfferActionInput.ToggleOffer.OfferOptInInfo(
                    betOfferData.domainData.promotionId.orEmpty(),
                    betOfferData.domainData.bonusCode.orEmpty(),
                    betOfferData.domainData.name,
                )
                // The with block brings toBetslipOfferAction into scope as an extension on the
                // offer action input.
                val action = with(BetslipActionInput.BetslipOfferAction) {
                    OfferActionInput.ToggleOffer(
                        betOfferData.domainData,
                        bet.betslipOfferId.orEmpty(),
                        bet.id,
                        optInInfo
                    ).toBetslipOfferAction(null)
                }
                OfferActionViewData.Toggle(
                    ToggleViewData(
                        selected,
                        toggleAction = action,
                    )
                )
            }
            is BetOfferPromoStatus.Loading -> {
                OfferActionViewData.Spinner
            }
            else -> {
                // customerTogglingOn is the inverse of the current state. Tapping a selected offer
                // reports false, because the tap turns it off.
                val analyticsOnToggle = ActionAnalyticInput.PromoSelected(
                    metadata = VisibleOfferAnalyticsData(
                        betOfferData.domainData.promotionId,
                        betOfferData.domainData.name,
                    ),
                    customerTogglingOn = !selected,
                )
                OfferActionViewData.Toggle(
                    ToggleViewData(
                        selected,
                        toggleAction = with(BetslipActionInput.BetslipOfferAction) {
                            OfferActionInput.ToggleOffer(
                                betOfferData.domainData,
                                bet.betslipOfferId.orEmpty(),
                                bet.id,
                                null
                            ).toBetslipOfferAction(analyticsOnToggle)
                        }
                    )
                )
            }
        }
    }

    /**
     * Returns an error box only when there is a message. For the applied offer, an ineligibility
     * reason takes priority over the bet's error. For any other offer, only a promo status error
     * is shown.
     */
    private fun createNotification(
        bet: AvailableBet,
        betOfferData: BetOfferData,
    ) : BetslipNotificationBoxViewData? {
        // This matches on offer.offerId, while the toggle's selection uses domainData.offerId.
        val isAppliedOffer = bet.appliedOffer?.offer?.offerId == betOfferData.offer.offerId

        val message: String? = if (isAppliedOffer) {
            // InvalidBonusRequirement gets fixed text while InvalidBonus passes through its own
            // message. Any other bet error shows nothing on the offer row.
            val errorMessage = when (val error = bet.betError) {
                is BetErrors.InvalidBonusRequirement -> "Bonus cannot be applied to this bet. Please remove the bonus or contact customer support."
                is BetErrors.InvalidBonus -> error.errorMessage
                else -> null
            }

            // Bet errors only surface while the offer is eligible, because an ineligible offer
            // always reports its reason instead.
            when (val eligibility = betOfferData.offer.eligibility) {
                is Eligibility.Ineligible -> eligibility.reason.message
                is Eligibility.Eligible -> errorMessage
            }
        } else {
            when (val status = betOfferData.promoStatus) {
                is BetOfferPromoStatus.Error -> status.message
                else -> null
            }
        }

        return message?.let {
            // The box id is built from the offer id, for example offer-error-123 for offer 123, so
            // each offer's notification stays distinct.
            BetslipNotificationBoxViewData(
                id = "offer-error-${betOfferData.offer.offerId}",
                title = it.asTextGroupViewDataForErrorNotificationBox().copy(
                    backgroundColors = listOf("#464646"),
                    backgroundPadding = TextGroupPadding(
                        horizontal = 16.0,
                        vertical = 8.0
                    ),
                    backgroundRadius = 6.0,
                ),
            )
        }
    }

    /**
     * A grey "Opt In" chip marks offers not yet opted into, and loaded offers defer to the chip
     * provider. Loading, error and any other status show no chip.
     */
    private fun createOfferStatusItem(
        bet: AvailableBet,
        betOfferData: BetOfferData,
    ) : TextGroupRowViewData? =
        when (betOfferData.promoStatus) {
            is BetOfferPromoStatus.None -> {
                textGroupRowViewDataBuilder {
                    group {
                        textGroupViewDataBuilder {
                            text(
                                textItemViewDataBuilder {
                                    text("Opt In")
                                    typography(Typography.P4_Strong)
                                    textColor("#000000")
                                }
                            )
                            backgroundColors("#A6A6A6")
                            backgroundPadding(
                                TextGroupPadding(
                                    horizontal = 6.0,
                                    vertical = 1.0
                                )
                            )
                            backgroundRadius(2.0)
                        }
                    }
                }
            }
            is BetOfferPromoStatus.Loaded -> {
                // The chip provider gets both the bet and the offer data, so its chip can depend
                // on the bet as well as the offer.
                offerStatusChipProvider.invoke(
                    bet = bet,
                    betOfferData = betOfferData,
                )
            }
            else -> null
        }

    /**
     * Assembles the row with the domain offer id as its id. metadataShown is passed straight into
     * the details block to control whether it is expanded.
     */
    override operator fun invoke(
        bet: AvailableBet,
        betOfferData: BetOfferData,
        metadataShown: Boolean,
    ) = BetslipOfferViewData(
        id = betOfferData.domainData.offerId,
        title = textGroupViewDataBuilder {
            // The same eligibility flag dims both the title text and the icon tint, keeping them
            // visually consistent.
            val dimOffer = betOfferData.offer.eligibility is Eligibility.Ineligible

            text(
                textItemViewDataBuilder {
                    text(betOfferData.domainData.title)
                    typography(Typography.P3_SemiBold)
                    fontStyle(FontStyle.ITALICS)
                    textColor(if (dimOffer) dimmedTextColorHex else purpleColorHex)
                    // The title is limited to one line, so long offer titles are cut rather than
                    // wrapped.
                    lineLimit(1)
                })
            startIcon(
                IconViewData.Local(
                    icon = betOfferData.icon(),
                    dimensions = IconDimensions(16.0),
                    tint = if (dimOffer) dimmedTextColorHex else purpleColorHex
                )
            )
        },
        offerValue = createOfferValue(bet, betOfferData),
        statusChips = createOfferStatusItem(bet, betOfferData),
        notification = createNotification(bet, betOfferData),
        tapAction = with(BetslipActionInput.BetslipOfferAction) {
            // Tapping the row asks to show the offer's metadata, keyed by domain offer id and the
            // bet's betslip offer id, which defaults to an empty string when absent.
            OfferActionInput.ShowOfferMetadata(
                betOfferData.domainData.offerId,
                bet.betslipOfferId.orEmpty(),
            ).toBetslipOfferAction()
        },
        offerAction = createOfferAction(bet, betOfferData),
        detailsViewData = BetslipOfferDetailsViewData(
            metadataShown,
            betOfferData.domainData.description?.let { description ->
                textItemViewDataBuilder {
                    text(description)
                    typography(Typography.P4)
                    // The description is dimmed for ineligible offers like the rest of the row,
                    // while a missing description leaves that slot null.
                    textColor(if (betOfferData.offer.eligibility is Eligibility.Ineligible) dimmedTextColorHex else brightTextColorHex)
                }
            },
            betOfferData.domainData.expires?.let { expires ->
                textItemViewDataBuilder {
                    // Expiry is converted into the device's current time zone before formatting,
                    // so the shown date can differ between devices for the same offer.
                    text("Exp: " +
                            expires.toLocalDateTime(TimeZone.currentSystemDefault())
                                .format(DateTimePatternFormat.DATE_TIME_SHORTENED_YEAR)
                    )
                    typography(Typography.P4)
                    // Expiry text is always dimmed, whatever the eligibility.
                    textColor(dimmedTextColorHex)
                }
            },
            betOfferData.domainData.promotionId?.let { promotionId ->
                if (promotionsActions.doesPromotionExistInCache(promotionId)) {
                    // The "See details" link exists only for a promotion id found in the
                    // promotions cache. It navigates to the promo details screen for that id.
                    textGroupWithActionBuilder<BetslipActionInput> {
                        textGroup(
                            textGroupViewDataBuilder {
                                text(
                                    textItemViewDataBuilder {
                                        text("See details")
                                        typography(Typography.P4)
                                        textColor(brightTextColorHex)
                                    },
                                )
                                endIcon(
                                    IconViewData.Local(
                                        icon = CommonIcon.RIGHT_ARROW,
                                        dimensions = IconDimensions(16.0),
                                        tint = brightTextColorHex,
                                    )
                                )
                            }
                        )
                        // The navigation action carries only the promotion id, so the details
                        // screen has to resolve everything else from it.
                        action = (
                            BetslipActionInput.TransitionToPreviewAndNavigate(
                                path = NavigationPath.PromoDetails(
                                    id = promotionId,
                                )
                            )
                        )
                    }

                } else {
                    // An uncached or absent promotion gives null, and the details block then has
                    // no link.
                    null
                }
            },
            createOfferTracker(betOfferData)
        ),
    )

    /**
     * Hex colour strings shared by every builder above, so changing one recolours all rows that
     * use it.
     */
    companion object {
        private const val brightTextColorHex = "#FFFFFF"
        private const val dimmedTextColorHex = "#BFFFFFFF"
        private const val disabledProgressColorHex = "#ACACAC"
        private const val purpleColorHex = "#D4CAFF"
        private const val startProgressColorHex = "#7D60FF"
        private const val endProgressColorHex = "#B2A1FF"
    }
}

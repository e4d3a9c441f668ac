/*
 * Builds the view data for the offer rows shown under one betslip selection, turning each visible
 * offer into a BetslipOfferViewData with its title, value, status chip, description, expiry text,
 * notification, actions and progress tracker. The entry point walks visibleOffers in order and
 * hands each field to a private helper, passing along the selection ID and two derived flags. An
 * offer is grayed out when its eligibility data is not eligible, and it is selected when its
 * betslipId equals the selection ID. These two flags steer the colors, icons, notifications and
 * toggle state. Description, expiry, the details button and the tracker appear only when
 * showMetadata is set, and the countdown chip reads the system clock each time the view data is
 * built.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslip.BetslipOfferAction
import com.welbezo.shared.betslip.BetslipOfferViewData
import com.welbezo.shared.betslip.BetslipOffersViewData
import com.welbezo.shared.betslip.OfferActionViewData
import com.welbezo.shared.betslip.OfferTrackerViewData
import com.welbezo.shared.betslip.model.OfferVisibilityViewData
import com.welbezo.shared.betslip.model.OffersVisibilityViewData
import com.welbezo.shared.betslip.providers.DefaultBetslipOfferExpirationTimerProvider
import com.welbezo.shared.betslipOffers.domain.models.BetslipPromoOptInStatus
import com.welbezo.shared.commonui.ProgressBarViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextGroupViewDataForExpirationTimerOfferStatus
import com.welbezo.shared.commonui.components.asTextGroupViewDataForInteractiveOfferStatus
import com.welbezo.shared.commonui.components.asTextGroupViewDataForNonInteractiveOfferStatus
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewDataTemplates
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToCurrencyNoDecimals
import com.welbezo.shared.core.extensions.isTimeExpired
import com.welbezo.shared.core.extensions.removeDecimalValuesIfZero
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.offers.AccumulatedStake
import com.welbezo.shared.models.domain.offers.OfferStatus
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import kotlin.math.ceil
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Holds no state besides the three injected collaborators. oddsActions produces the boosted odds
 * text, while promotionsDomainActions and featureConfigDomainActions decide whether a details
 * button is offered.
 */
internal class DefaultCreateBetslipOffersViewDataUseCase(
    private val oddsActions: OddsActions,
    private val promotionsDomainActions: PromotionsDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : CreateBetslipOffersViewDataUseCase {
    /**
     * Returns one row per visible offer, in the same order, so an empty visibleOffers list gives
     * an empty offers list. odds and betPlacementErrorData belong to the whole selection, so every
     * row is built from the same values.
     */
    override operator fun invoke(
        offersVisibilityViewData: OffersVisibilityViewData,
        selectionID: String,
        odds: OddsData?,
        betPlacementErrorData: BetPlacementErrorData?,
    ): BetslipOffersViewData {
        return BetslipOffersViewData(
            offers =
                offersVisibilityViewData.visibleOffers.map { offerVisibilityViewData ->
                    val offerDomainData = offerVisibilityViewData.offerEligibilityData.domainData.offerDomainData
                    // True only for the offer attached to this selection's betslip. Only that row
                    // can show ineligibility reasons or bet placement errors, and only that row's
                    // toggle reads as on.
                    val isSelectedInSlip =
                        offerVisibilityViewData.offerEligibilityData.domainData.betslipId == selectionID
                    // Ineligible offers are still listed, but with gray icons and the grayed-out
                    // color strings used throughout this class.
                    val isOfferGrayedOut = !offerVisibilityViewData.offerEligibilityData.eligible
                    // When odds is null, the value is computed from OddsData with decimal 0.0.
                    // Boosted odds text is therefore still requested from oddsActions rather than
                    // skipped.
                    BetslipOfferViewData(
                        id = offerDomainData.offerId,
                        title = with(offerDomainData) { getTitle(isOfferGrayedOut) },
                        offerValue = with(offerDomainData) { getOfferValue(odds ?: OddsData(decimal = 0.0), isOfferGrayedOut) },
                        statusChips =
                            with(offerVisibilityViewData) {
                                // Chip priority is settled in getOfferStatusChips; a null result
                                // means the row has no chip.
                                getOfferStatusChips(offerVisibilityViewData, selectionID)
                            },
                        description =
                            offerDomainData.description
                                ?.let {
                                    // The description is always built and then dropped by the
                                    // trailing takeIf when showMetadata is false. The expiry text
                                    // below follows the same pattern: it is formatted in the
                                    // device's system time zone and prefixed with "Exp: ".
                                    it.asTextItemViewData(
                                        typography = Typography.P4,
                                        textColor = if (!isOfferGrayedOut) "#FFFFFF" else "#BFFFFFFF",
                                    )
                                }
                                .takeIf { offerVisibilityViewData.showMetadata },
                        expiration =
                            offerDomainData.expires
                                ?.toLocalDateTime(TimeZone.currentSystemDefault())
                                ?.format(DateTimePatternFormat.DATE_TIME_SHORTENED_YEAR)
                                ?.let {
                                    "Exp: $it".asTextItemViewData(
                                        typography = Typography.P4,
                                        textColor = "#BFFFFFFF",
                                    )
                                }
                                .takeIf { offerVisibilityViewData.showMetadata },
                        notification =
                            offerVisibilityViewData.getNotification(
                                isSelectedInSlip,
                                betPlacementErrorData,
                            ),
                        rowTapAction =
                            BetslipOfferAction.ToggleOfferMetadata(
                                betslipId = selectionID,
                                offerId = offerDomainData.offerId,
                            ),
                        offerAction =
                            with(offerVisibilityViewData) {
                                // Gives a spinner while opt-in is loading, otherwise a toggle
                                // whose on state matches the selected-in-slip check.
                                getAction(selectionID)
                            },
                        detailsButton =
                            getDetailsButton(offerDomainData)
                                .takeIf { offerVisibilityViewData.showMetadata },
                        offerTracker =
                            offerVisibilityViewData.getTracker(
                                isOfferGrayedOut = isOfferGrayedOut,
                            )
                                .takeIf { offerVisibilityViewData.showMetadata },
                    )
                },
        )
    }

    /**
     * Selected offers surface an ineligibility reason or a bonus-related placement error. Offers
     * not in this slip surface only an opt-in error, and only when the offer is explicitly not
     * opted in.
     */
    private fun OfferVisibilityViewData.getNotification(
        isSelectedInSlip: Boolean,
        betPlacementErrorData: BetPlacementErrorData?,
    ): NotificationBoxViewData? {
        return with(offerEligibilityData) {
            if (isSelectedInSlip) {
                // An ineligibility reason takes precedence, and the placement error is consulted
                // only when reason is null.
                ineligibilityReason?.let { reason ->
                    NotificationBoxViewData(
                        title = null,
                        backgroundColor = "#262626",
                        text = reason.message.asTextItemViewData(typography = Typography.P3),
                        icon = NotificationIconViewData(CommonIcon.RED_WARNING, IconDimensions(16.0)),
                    )
                }
                    ?: with(betPlacementErrorData) {
                        // Only the two bonus error variants map to templates, and a null error or
                        // any other variant gives no box. For example, InvalidBonus passes its
                        // errorReason on as the template's errorMessage.
                        when (this) {
                            is BetPlacementErrorData.InvalidBonus ->
                                NotificationBoxViewDataTemplates.invalidBonus(
                                    "#262626",
                                    errorMessage = errorReason,
                                )

                            is BetPlacementErrorData.InvalidBonusRequirements ->
                                NotificationBoxViewDataTemplates.invalidBonusRequirements("#262626")
                            else -> null
                        }
                    }
            } else {
                // isOptedIn must be exactly false. A null or true value drops the status, so no
                // box is shown.
                optInStatus
                    .takeIf { offerEligibilityData.domainData.offerDomainData.isOptedIn == false }
                    ?.let {
                        // Only an Error status becomes a box. Loading shows up as the spinner from
                        // getAction instead.
                        if (it is BetslipPromoOptInStatus.Error) {
                            NotificationBoxViewData(
                                title = null,
                                backgroundColor = "#262626",
                                text = it.message.asTextItemViewData(typography = Typography.P3),
                                icon = NotificationIconViewData(CommonIcon.RED_WARNING, IconDimensions(16.0)),
                            )
                        } else {
                            null
                        }
                    }
            }
        }
    }

    /**
     * A Loading opt-in status beats every other state, so no toggle is built while it lasts.
     */
    private fun OfferVisibilityViewData.getAction(selectionID: String): OfferActionViewData {
        with(offerEligibilityData.domainData.offerDomainData) {
            // Computed before the branch but used only by the ToggleOffer path.
            val accountOfferType = this.accountOfferType()
            return if (optInStatus == BetslipPromoOptInStatus.Loading) {
                OfferActionViewData.Spinner
            } else {
                // Only an explicit false isOptedIn leads to the combined opt-in-and-apply action.
                // A null value falls through to the plain toggle, matching the "null means opted
                // in" rule in getOfferStatusChips.
                val action =
                    if (isOptedIn == false) {
                        // A missing promotionId or bonusCode is sent as an empty string here.
                        BetslipOfferAction.OptInAndApply(
                            promotionId = promotionId.orEmpty(),
                            promotionName = name,
                            bonusCode = bonusCode.orEmpty(),
                            betslipId = selectionID,
                            offerId = offerId,
                        )
                    } else {
                        // Unlike the opt-in action, promotionId stays nullable here, and the
                        // account offer type is attached.
                        BetslipOfferAction.ToggleOffer(
                            betslipId = selectionID,
                            offerId = offerId,
                            offerType = accountOfferType,
                            promotionId = promotionId,
                            promotionName = name,
                        )
                    }

                // The toggle reads as on only in the slip the offer is attached to; the same offer
                // shown under another selection reads as off.
                OfferActionViewData.Toggle(
                    toggleOn = offerEligibilityData.domainData.betslipId == selectionID,
                    toggleAction = action,
                )
            }
        }
    }

    // Shown only when betslip promos are enabled and the promotion is available
    private fun getDetailsButton(offerDomainData: OfferDomainData): ButtonWithAction<BetslipOfferAction>? =
        offerDomainData.promotionId
            ?.takeIf { featureConfigDomainActions.configurations.betslipPromosEnabled }
            ?.takeIf { promotionsDomainActions.getAvailablePromo(it) != null }
            ?.let { promotionId ->
                ButtonWithAction(
                    ButtonTemplates("$promotionId-details").textOnlyActive(
                        "See details",
                        "#FFFFFF",
                        Typography.P4,
                        IconViewData.Local(
                            CommonIcon.RIGHT_ARROW,
                            IconDimensions(16.0),
                            tint = "#FFFFFF",
                        ),
                        true,
                    ),
                    BetslipOfferAction.ViewDetails(promotionId),
                )
            }

    /**
     * Bonus bets show their wager amount as currency, and profit boosts show boosted odds from
     * oddsActions. Promotions prefer a cash amount over a boost percentage, and casino credit and
     * free spins have no value text.
     */
    private fun OfferDomainData.getOfferValue(
        odds: OddsData,
        isOfferGrayedOut: Boolean,
    ): TextItemViewData? {
        return when (this) {
            is OfferDomainData.BonusBetDomainData ->
                TextItemViewData(
                    text = wagerAmount.formatToCurrency(),
                    typography = Typography.P3_Strong,
                    textColors =
                        listOf(
                            if (isOfferGrayedOut) {
                                "#BFFFFFFF"
                            } else {
                                "#FFFFFF"
                            },
                        ),
                )
            is OfferDomainData.ProfitBoostDomainData ->
                TextItemViewData(
                    text =
                        oddsActions
                            .getBoostedBetOddsData(
                                oddsData = odds,
                                boostPercentage = boostPercentage,
                            ),
                    typography = Typography.P3_Strong,
                    textColor = if (isOfferGrayedOut) "#BFFFFFFF" else "#FFFFFF",
                )
            is OfferDomainData.Promotion ->
                (
                    amount?.toDouble()?.formatToCurrency()
                        ?: boostPercentage?.let { oddsActions.getBoostedBetOddsData(odds, it.toDouble()) }
                )
                    ?.let {
                        // Reached only when the promotion has an amount or a boostPercentage; with
                        // neither, the promotion gets no value text. For example, amount 10
                        // becomes 10.0 and is formatted as currency, and the boost is used only
                        // when amount is null.
                        TextItemViewData(
                            text = it,
                            typography = Typography.P3_Strong,
                            textColor = if (isOfferGrayedOut) "#BFFFFFFF" else "#FFFFFF",
                        )
                    }

            is OfferDomainData.FreeSpinsDomainData, is OfferDomainData.CasinoCreditDomainData -> null
        }
    }

    /**
     * A tracker appears only for Promotion offers whose socket data carries an accumulated stake.
     * The percentage is divided by 100 for the bar, so 45 becomes 0.45. The right text is the
     * remaining stake, formatted without decimals, followed by " remaining".
     */
    private fun OfferVisibilityViewData.getTracker(isOfferGrayedOut: Boolean): OfferTrackerViewData? {
        return (offerEligibilityData.domainData.offerDomainData as? OfferDomainData.Promotion)?.let {
            offerEligibilityData
                .socketData
                ?.accumulatedStake
                ?.let { accumulatedStake: AccumulatedStake ->
                    OfferTrackerViewData.ProgressBar(
                        ProgressBarViewData(
                            backgroundColor = "#474747",
                            barColors =
                                if (isOfferGrayedOut) {
                                    // Grayed-out offers get a single bar color.
                                    listOf("#ACACAC")
                                } else {
                                    // Eligible offers get a two-color list for the bar.
                                    listOf("#7D60FF", "#B2A1FF")
                                },
                            progress = accumulatedStake.percentage / 100.0,
                            leftText =
                                "Progress:".asTextItemViewData(
                                    typography = Typography.P3,
                                    textColor = "#FFFFFF",
                                    lineLimit = 1,
                                ),
                            rightText =
                                "${accumulatedStake.remainingStakeAmount.formatToCurrencyNoDecimals(
                                )} remaining".asTextItemViewData(
                                    typography = Typography.P3_SemiBold,
                                    textColor = "#FFFFFF",
                                    lineLimit = 1,
                                ),
                        ),
                    )
                }
        }
    }

    // region Title
    private fun OfferDomainData.getTitle(isOfferGrayedOut: Boolean): TextGroupViewData {
        // Each type switches to its gray icon when grayed out, except casino credit, which uses
        // the free-spin icon in both cases.
        val icon =
            when (this) {
                is OfferDomainData.BonusBetDomainData ->
                    if (isOfferGrayedOut) {
                        CommonIcon.BONUS_BET_GRAY
                    } else {
                        CommonIcon.BONUS_BET_ROYAL_25
                    }
                is OfferDomainData.ProfitBoostDomainData ->
                    if (isOfferGrayedOut) {
                        CommonIcon.PROFIT_BOOST_GRAY
                    } else {
                        CommonIcon.PROFIT_BOOST_ROYAL
                    }
                is OfferDomainData.Promotion ->
                    if (isOfferGrayedOut) {
                        CommonIcon.PROMO_GRAY
                    } else {
                        CommonIcon.PROMO_ROYAL
                    }
                is OfferDomainData.CasinoCreditDomainData -> CommonIcon.CASINO_FREE_SPIN
                is OfferDomainData.FreeSpinsDomainData ->
                    if (isOfferGrayedOut) {
                        CommonIcon.CASINO_FREE_SPIN_DISABLED
                    } else {
                        CommonIcon.CASINO_FREE_SPIN
                    }
            }
        // The gray tint is set only for grayed-out offers; otherwise tint is null.
        val imageView =
            IconViewData.Local(
                icon,
                when (icon) {
                    // Both promo icons get the non-square 14 by 10 size, and every other icon uses
                    // 16.
                    CommonIcon.PROMO_GRAY, CommonIcon.PROMO_ROYAL -> IconDimensions(14.0, 10.0)
                    else -> IconDimensions(16.0)
                },
                tint = if (isOfferGrayedOut) "#BFBFBF" else null,
            )

        return when (this) {
            is OfferDomainData.BonusBetDomainData -> name
            is OfferDomainData.ProfitBoostDomainData -> nameWithValue
            is OfferDomainData.Promotion ->
                boostPercentage?.let { "${it.toDouble().toString().removeDecimalValuesIfZero()}% $name" } ?: name
            is OfferDomainData.FreeSpinsDomainData -> nameWithValue
            is OfferDomainData.CasinoCreditDomainData -> nameWithValue
        }.asTextGroupViewData(
            startIcon = imageView,
            fontStyle = FontStyle.ITALICS,
            typography = Typography.P3_Strong,
            textColor =
                if (isOfferGrayedOut) {
                    "#BFFFFFFF"
                } else {
                    "#D4CAFF"
                },
        )
    }
    // endregion

    private fun getOfferStatusChips(
        offerVisibilityViewData: OfferVisibilityViewData,
        selectionID: String,
    ): TextGroupRowViewData? {
        // A null isOptedIn counts as opted in, so no "Opt in" chip appears unless the flag is
        // explicitly false.
        val isOptedIn =
            offerVisibilityViewData.offerEligibilityData.domainData.offerDomainData.isOptedIn ?: true
        val expiresInstant = offerVisibilityViewData.offerEligibilityData.domainData.offerDomainData.expires
        // An offer with no expiry is never treated as expired.
        val hasExpired = expiresInstant?.isTimeExpired() == true
        val isEligible = offerVisibilityViewData.offerEligibilityData.eligible

        // The first matching branch wins, in the order expired, ineligible, opt in, in use, then
        // countdown. For example, an offer that is both expired and ineligible shows only
        // "Expired". A null result, which only the countdown branch can give, means no chip row at
        // all.
        return when {
            hasExpired -> "Expired".asTextGroupViewDataForNonInteractiveOfferStatus()
            !isEligible -> "Ineligible".asTextGroupViewDataForNonInteractiveOfferStatus()
            !isOptedIn -> "Opt in".asTextGroupViewDataForInteractiveOfferStatus()
            // "In use" means the offer is APPLIED on a different betslip. An offer applied to this
            // selection falls through to the countdown instead.
            offerVisibilityViewData.offerEligibilityData.domainData.offerStatus == OfferStatus.APPLIED
                && offerVisibilityViewData.offerEligibilityData.domainData.betslipId != selectionID ->
                {
                    "In use".asTextGroupViewDataForInteractiveOfferStatus()
                }
            else ->
                getExpirationTime(
                    expirationTime = offerVisibilityViewData.offerEligibilityData.domainData.offerDomainData.expires,
                )
        }?.let { TextGroupRowViewData(groups = it.asList()) }
    }

    /**
     * Produces a countdown chip in minutes or hours, rounded up and bounded by the thresholds in
     * DefaultBetslipOfferExpirationTimerProvider. Time left beyond the default threshold gives no
     * chip.
     */
    private fun getExpirationTime(expirationTime: Instant?): TextGroupViewData? {
        // Offers without an expiry show no countdown.
        if (expirationTime == null) return null

        // Measured against the current clock each time this runs, so the label only changes when
        // the view data is rebuilt.
        val timeLeft = expirationTime - Clock.System.now()

        // Don't return anything if
        // the expiration time is over.
        if (timeLeft.inWholeMilliseconds <= 0) return null

        // Branches are checked in order, and both bounds are inclusive, so time left exactly equal
        // to a threshold falls into that branch.
        return when {
            // Label in minutes while within the hours threshold
            timeLeft.inWholeMilliseconds
                <= DefaultBetslipOfferExpirationTimerProvider.hoursDurationInMillis -> {
                // Rounded up so any partial minute counts: 90,500 ms is about 1.508 minutes, which
                // becomes 2 and is shown as "2m" with an explicit border color.
                val minutes = ceil(timeLeft.inWholeMilliseconds / 60000.0).toInt()
                "${minutes}m".asTextGroupViewDataForExpirationTimerOfferStatus(
                    borderColor = "#F04C27",
                )
            }

            // Label in hours while within the default threshold
            timeLeft.inWholeMilliseconds
                <= DefaultBetslipOfferExpirationTimerProvider.defaultDurationInMillis -> {
                // For example, 5,400,000 ms is 1.5 hours, which rounds up to "2h". No borderColor
                // argument is passed for this chip.
                val hours = ceil(timeLeft.inWholeMilliseconds / 3600000.0).toInt()
                "${hours}h".asTextGroupViewDataForExpirationTimerOfferStatus()
            }

            else -> null
        }
    }
}

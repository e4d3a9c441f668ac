/*
 * Picks at most one notification box to show beside the wager button, from the button's state and
 * the errors returned by bet placement. invoke walks an ordered when: multi-error cases first,
 * then single placement errors mixed with a few state checks, then odds or line changes, then the
 * bonus-bet max wager case, and otherwise null. The two private builders make the repeated
 * odds-change and stake-limit boxes, and the rest come from NotificationBoxViewDataTemplates or
 * are built inline. Only the first matching branch counts, so moving a branch changes which
 * message wins.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewDataTemplates
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.toCapitalize
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.models.domain.offers.AppliedOfferType
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

/**
 * The region repository is read only for the unsupported-selection message, the feature config
 * only for the bonus-bet wording, and the limit provider only for self-stake-limit text.
 */
public class DefaultWagerButtonNotificationBoxViewDataProvider(
    private val geoLocationRepo: GeoStateLocationRepository,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val limitErrorDescriptionProvider: LimitErrorDescriptionProvider,
) : WagerButtonNotificationBoxViewDataProvider {

    /**
     * Box for odds or line changes with an orange icon; unlike the stake-limit builder it leaves
     * isDismissible unset, and every caller here keeps the default background.
     */
    private fun oddsLinesChangedNotificationBox(description: String, backgroundColor: String = "#121212") = NotificationBoxViewData(
        id = "nbOddsChanged",
        null,
        backgroundColor = backgroundColor,
        action = NotificationBoxAction.None,
        text = TextItemViewData(description, typography = Typography.P3),
        icon = NotificationIconViewData(
            icon = CommonIcon.ORANGE,
            dimensions = IconDimensions(16.0),
        ),
    )

    /**
     * Non-dismissible box with a red warning icon and no action, used for self-stake-limit errors
     * and for the bonus-bet max wager hint, which overrides both colors.
     */
    private fun selfStakeLimitNotificationBoxViewData(description: String, backgroundColor: String, textColor: String = "#FFFFFF") = NotificationBoxViewData(
        id = "nbSelfStakeLimit",
        null,
        backgroundColor = backgroundColor,
        isDismissible = false,
        action = NotificationBoxAction.None,
        text = TextItemViewData(
            text = description,
            typography = Typography.P3,
            textColor = textColor,
        ),
        icon = NotificationIconViewData(
            icon = CommonIcon.RED_WARNING,
            dimensions = IconDimensions(16.0),
        ),
    )

    override fun invoke(
        wagerButtonState: WagerButtonState,
        placementErrors: List<BetPlacementErrorData>,
    ): NotificationBoxViewData? {
        // Only this first error drives the single-error branches; for an empty list it is null, so
        // only the state-based branches can match.
        val placementError = placementErrors.firstOrNull()
        return when {
            // Several errors that are all self-stake limits give one stake-limit box with the
            // first error's text, e.g. [limit A, limit B] shows A's description, and the cast
            // holds because the all check passed. A mix such as [limit A, MaxStake] falls to the
            // generic multi-error box below.
            placementErrors.size > 1 && placementErrors.all { it is BetPlacementErrorData.SelfStakeLimit } -> selfStakeLimitNotificationBoxViewData(
                description = placementError?.let { limitErrorDescriptionProvider(it as BetPlacementErrorData.SelfStakeLimit) }.orEmpty(),
                backgroundColor = "#121212",
            )

            // General Multi-Error
            placementErrors.size > 1 -> NotificationBoxViewData(
                id = "nbMultiError",
                null,
                backgroundColor = "#121212",
                isDismissible = false,
                action = NotificationBoxAction.None,
                text = TextItemViewData("Your bets failed to submit. Please review.", typography = Typography.P3),
                icon = NotificationIconViewData(
                    icon = CommonIcon.RED_WARNING,
                    dimensions = IconDimensions(16.0),
                ),
            )

            // A location-error state shows the pre-bet box only when there is no placement error;
            // with one present, a later error branch decides instead.
            wagerButtonState is WagerButtonState.LocationError && placementError == null -> NotificationBoxViewDataTemplates.preBetLocationError("#121212")
            // Checked before the single placement errors, so a KycFailed state wins over any of
            // them.
            wagerButtonState is WagerButtonState.KycFailed -> NotificationBoxViewDataTemplates.kycFailed("#121212")
            placementError is BetPlacementErrorData.KycError || wagerButtonState is WagerButtonState.KYC_ERROR -> NotificationBoxViewDataTemplates.kycError("#121212")
            placementError is BetPlacementErrorData.SystemError -> NotificationBoxViewDataTemplates.systemError("#121212")
            placementError is BetPlacementErrorData.LocationErrorData -> NotificationBoxViewDataTemplates.postBetLocationError("#121212")
            placementError is BetPlacementErrorData.BetRepeat -> NotificationBoxViewDataTemplates.betRepeat("#121212")
            // Sitting above MaxStake and the later checks, an InsufficientFunds state hides a
            // single later error such as MaxStake.
            placementError is BetPlacementErrorData.InsufficientFunds || wagerButtonState is WagerButtonState.InsufficientFunds -> NotificationBoxViewDataTemplates.insufficientFunds("#121212")
            placementError is BetPlacementErrorData.UnavailableSelection -> NotificationBoxViewDataTemplates.unavailableSelectionOrClosed("#121212", "We were unable to place your bet. One or more bets are suspended or closed.")
            placementError is BetPlacementErrorData.MaxBetLimit -> NotificationBoxViewDataTemplates.maxBetLimit("#121212")
            // The region code is the first value in the region flow's replay cache, or empty when
            // the cache holds nothing; reading it does not suspend.
            placementError is BetPlacementErrorData.UnsupportedSelection -> NotificationBoxViewDataTemplates.unsupportedSelection("#121212", geoLocationRepo.listenForRegionCode.replayCache.firstOrNull().orEmpty())
            placementError is BetPlacementErrorData.MaxStake -> NotificationBoxViewData(
                id = "nbStakeLimitError",
                null,
                backgroundColor = "#121212",
                isDismissible = false,
                action = NotificationBoxAction.None,
                text = TextItemViewData("We were unable to place your bet. Please review.", typography = Typography.P3),
                icon = NotificationIconViewData(
                    icon = CommonIcon.RED_WARNING,
                    dimensions = IconDimensions(16.0),
                ),
            )

            placementError is BetPlacementErrorData.InvalidBonus || placementError is BetPlacementErrorData.InvalidBonusRequirements -> NotificationBoxViewData(
                id = "nbInvalidBonus",
                null,
                backgroundColor = "#121212",
                isDismissible = false,
                action = NotificationBoxAction.None,
                text = TextItemViewData("This offer doesn't meet eligibility requirements.", typography = Typography.P3),
                icon = NotificationIconViewData(
                    icon = CommonIcon.RED_WARNING,
                    dimensions = IconDimensions(16.0),
                ),
            )

            placementError is BetPlacementErrorData.SelfStakeLimit -> selfStakeLimitNotificationBoxViewData(
                description = limitErrorDescriptionProvider(placementError),
                backgroundColor = "#121212",
            )

            // State-driven odds or line changes come after every placement-error branch, so any
            // single error above wins. A preBet change gets the short notice; the next two
            // branches give the failed-placement text.
            wagerButtonState is WagerButtonState.OddsChanged && (wagerButtonState as WagerButtonState.OddsChanged).preBet ||
                wagerButtonState is WagerButtonState.LineChanged && (wagerButtonState as WagerButtonState.LineChanged).preBet -> oddsLinesChangedNotificationBox("Odds/lines changed on one or more bets.")

            // A non-preBet OddsChanged state or an OddsChanged placement error both give the
            // could-not-be-placed text, the same box the LineChanged branch below yields.
            wagerButtonState is WagerButtonState.OddsChanged && !(wagerButtonState as WagerButtonState.OddsChanged).preBet ||
                placementError is BetPlacementErrorData.OddsChanged -> oddsLinesChangedNotificationBox("Bet could not be placed. Odds/lines changed on one or more bets. Review betslip for changes.")

            wagerButtonState is WagerButtonState.LineChanged && !(wagerButtonState as WagerButtonState.LineChanged).preBet ||
                placementError is BetPlacementErrorData.LineChanged -> oddsLinesChangedNotificationBox("Bet could not be placed. Odds/lines changed on one or more bets. Review betslip for changes.")

            // Applies only to an UpdateMaxWagerAmount state whose applied offer is BONUS_BET: the
            // placeholder is replaced by the capitalized free-bet wording from feature config, and
            // the stake-limit builder gets its own background and text colors. Any other case
            // reaches else and shows nothing.
            wagerButtonState is WagerButtonState.UpdateMaxWagerAmount &&
                (wagerButtonState as WagerButtonState.UpdateMaxWagerAmount).appliedOfferType == AppliedOfferType.BONUS_BET -> selfStakeLimitNotificationBoxViewData(
                "Amount may not exceed that of the applied \$<free-bet> Bet.".replace("\$<free-bet>", featureConfigDomainActions.freeBetLanguage.toCapitalize()),
                backgroundColor = "#00FFFFFF",
                textColor = "#BFFFFFFF",
            )

            else -> null
        }
    }
}

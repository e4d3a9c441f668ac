/*
 * Chooses the single notification box shown for an applied bet offer, or none. It works only while
 * the betslipOffersEligibilityEnabled flag is off and picks by priority: first a bonus-related
 * placement error, then the offer's own description, then a bonus-bet stake in the MaxError state
 * when partial bonus bets are enabled. Each box shares the same background and P4 typography and
 * differs in text, text colour and icon.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.toCapitalize
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

class DefaultBetslipOfferNotificationBoxViewDataProvider(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : BetslipOfferNotificationBoxViewDataProvider {

    override fun invoke(
        appliedBetOffer: AppliedBetOffer,
        placementErrors: List<BetPlacementErrorData>,
        currentSelectionStakeState: SelectionStakeState?
    ): NotificationBoxViewData? {
        // When the eligibility flag is on, this provider yields null for every input.
        return if (featureConfigDomainActions.configurations.betslipOffersEligibilityEnabled.not()) {
            val isPartialBonusEnabled = featureConfigDomainActions.configurations.partialBonusBetsConfig.enabled
            // Only the first placement error is checked, so a bonus error that sits behind any
            // other error type is ignored here.
            val topPlacementError = placementErrors.firstOrNull()
            when {
                // Errors win over the description. The box shows the error's own reason with a red
                // warning icon of size 16.0.
                topPlacementError is BetPlacementErrorData.InvalidBonus || topPlacementError is BetPlacementErrorData.InvalidBonusRequirements -> {
                    NotificationBoxViewData(
                        backgroundColor = "#00FFFFFF",
                        text = TextItemViewData(
                            text = topPlacementError.errorReason,
                            typography = Typography.P4,
                            textColor = "#D9D9D9",
                        ),
                        icon = NotificationIconViewData(
                            icon = CommonIcon.RED_WARNING,
                            dimensions = IconDimensions(16.0)
                        ),
                    )
                }
                // Any non-null description, even an empty one, is shown without an icon and blocks
                // the bonus-bet message below.
                appliedBetOffer.description != null -> {
                    NotificationBoxViewData(
                        backgroundColor = "#00FFFFFF",
                        text = TextItemViewData(
                            text = appliedBetOffer.description ?: "",
                            typography = Typography.P4,
                            textColor = "#D9D9D9",
                        ),
                        icon = NotificationIconViewData(
                            icon = CommonIcon.NONE
                        ),
                    )
                }

                // All three must hold: partial bonus bets enabled in config, a BonusBet offer, and
                // a stake state of MaxError. A null stake state never matches.
                isPartialBonusEnabled && appliedBetOffer is AppliedBetOffer.BonusBet && currentSelectionStakeState is SelectionStakeState.MaxError -> {
                    // The placeholder is replaced by featureConfigDomainActions.freeBetLanguage
                    // passed through toCapitalize, so the bet wording comes from config.
                    val errorMessage = "Amount exceeds the applied \$<free-bet> Bet. Please choose another, or reduce the amount.".replace(
                        oldValue = "\$<free-bet>",
                        newValue = featureConfigDomainActions.freeBetLanguage.toCapitalize(),
                    )
                    NotificationBoxViewData(
                        backgroundColor = "#00FFFFFF",
                        text = TextItemViewData(
                            text = errorMessage,
                            typography = Typography.P4,
                            textColor = "#BFFFFFFF",
                        ),
                        icon = NotificationIconViewData(
                            icon = CommonIcon.RED_WARNING
                        ),
                    )
                }
                else -> null
            }
        } else {
            null
        }
    }
}

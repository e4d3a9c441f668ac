/*
 * Turns the current bonus offer into content for the bonus rewards screen. invoke fetches the
 * offer data and maps it with mapSuccess. Only a purchase-match offer becomes view data: three
 * texts show its settlement amount, and there is one button. A null offer or any other offer type
 * maps to null.
 */
package com.welbezo.shared.bonusrewards

import com.welbezo.shared.bonusrewards.domain.actions.BonusRewardsDomainActions
import com.welbezo.shared.bonusrewards.domain.data.source.BonusOfferType
import com.welbezo.shared.bonusrewards.model.BonusRewardsScreenViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions

class DefaultBonusRewardsProvider(
    private val actions: BonusRewardsDomainActions,
    private val kycDomainActions: KycDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : BonusRewardsProvider {
    /**
     * A null result inside the DataResult means there is no screen content to show. The caller has
     * to handle that case as well as the error type.
     */
    override suspend fun invoke(): DataResult<BonusRewardsScreenViewData?, Unit> =
        actions
            .getBonusRewardOfferData()
            .mapSuccess { bonusReward ->
                if (bonusReward?.offerType == BonusOfferType.PURCHASE_MATCH) {
                    // The button is Continue when KYC asks for the limits screen, or when
                    // post-registration prompts are enabled in the feature config. In every other
                    // case it is Browse bets. Each choice sends its matching input action.
                    val action: ButtonWithAction<BonusRewardsInputAction> =
                        if (kycDomainActions.shouldPromptLimitsScreen() ||
                            featureConfigDomainActions.configurations.postRegistrationPromptsConfig.enabled
                        ) {
                            ButtonWithAction(
                                ButtonTemplates("").active("Continue"),
                                BonusRewardsInputAction.ContinueClicked,
                            )
                        } else {
                            @Suppress("ktlint:standard:max-line-length")
                            ButtonWithAction(
                                ButtonTemplates("").active("Browse bets"),
                                BonusRewardsInputAction.BrowseBetsClicked,
                            )
                        }
                    // "$${…}" puts a literal dollar sign before the amount. For example, a
                    // settlement amount of 25 gives the title "$25\nBonus Bet" and the plain
                    // amount text "$25".
                    BonusRewardsScreenViewData(
                        "$${bonusReward.settlementAmount}\nBonus Bet",
                        "You're In!",
                        "Everything's official and you can use your \n$${bonusReward.settlementAmount} Bonus Bet",
                        "$${bonusReward.settlementAmount}",
                        action,
                    )
                } else {
                    // This branch also handles a null offer, because the safe call above makes
                    // offerType null.
                    null
                }
            }
}

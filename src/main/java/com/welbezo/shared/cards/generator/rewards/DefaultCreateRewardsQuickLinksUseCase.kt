/*
 * Builds long quick-link cards for rewards, keeping the input order. When casino is disabled,
 * reward types that require casino are filtered out first. Each remaining reward becomes a card or
 * is dropped. FanCash shows the balance from the update. Other types are matched to the offers of
 * one domain class, and their right-hand text comes from the award metadata use case.
 */
package com.welbezo.shared.cards.generator.rewards

import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.accountdetails.usecase.CreateAwardItemMetadataUseCase
import com.welbezo.shared.cards.domain.data.source.rewards.RewardItemType
import com.welbezo.shared.cards.domain.data.source.rewards.RewardsItemSourceData
import com.welbezo.shared.cards.models.LongQuickLinkCardViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate
import com.welbezo.shared.models.domain.offers.OfferData
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlin.reflect.KClass

internal class DefaultCreateRewardsQuickLinksUseCase(
    private val createAwardItemMetadataUseCase: CreateAwardItemMetadataUseCase,
) : CreateRewardsQuickLinksUseCase {

    /**
     * With isCasinoEnabled false, a FREE_SPINS reward is kept only if its type does not report
     * requiresCasino.
     */
    override operator fun invoke(
        rewards: List<RewardsItemSourceData>,
        fanCashUpdate: FanCashUpdate?,
        offers: List<OfferData>,
        isCasinoEnabled: Boolean,
    ): List<LongQuickLinkCardViewData> = rewards.filter { reward ->
        if (isCasinoEnabled) true
        else !reward.rewardType.requiresCasino
    }.mapNotNull { reward ->
        when (reward.rewardType) {
            // A FanCash reward gets no card when fanCashUpdate is null.
            RewardItemType.FANCASH ->
                fanCashUpdate?.let {
                    LongQuickLinkCardViewData(
                        imageUrl = reward.icon,
                        leftText = reward.title.asTextItemViewData(typography = Typography.P3_SemiBold),
                        rightText = fanCashUpdate.fanCash.formatToCurrencyFloat()
                            .asTextItemViewData(typography = Typography.P3_SemiBold),
                        deepLinkPath = reward.deeplink,
                    )
                }
            else ->
                reward.rewardType.toAccountRewardMetadata()?.let { (rewardType, offerClass) ->
                    val offersData = offers.map { it.offerDomainData }
                        .filter { it::class == offerClass }
                    // If no offer has the mapped class, the reward is dropped rather than shown
                    // with an empty description.
                    offersData
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            // The description is built from every matching offer at once, so two
                            // bonus bet offers give one card, not two.
                            LongQuickLinkCardViewData(
                                imageUrl = reward.icon,
                                leftText = reward.title.asTextItemViewData(typography = Typography.P3_SemiBold),
                                rightText = createAwardItemMetadataUseCase(
                                    type = rewardType,
                                    rewards = offersData,
                                ).description.asTextItemViewData(
                                    typography = Typography.P3_SemiBold
                                ),
                                deepLinkPath = reward.deeplink,
                            )
                        }
                }
        }
    }

    /**
     * Pairs each reward type with the account reward type and the exact offer domain class used by
     * the filter above. Offers are compared with ==, so a subclass of the listed class does not
     * match.
     */
    private fun RewardItemType.toAccountRewardMetadata(): Pair<AccountRewardType, KClass<*>>? =
        when (this) {
            // FanCash has no offer class; it is handled in its own branch of the main mapping.
            RewardItemType.FANCASH -> null
            RewardItemType.BONUS_BETS -> Pair(
                AccountRewardType.BONUS_BETS,
                OfferDomainData.BonusBetDomainData::class,
            )
            RewardItemType.PROFIT_BOOSTS -> Pair(
                AccountRewardType.PROFIT_BOOSTS,
                OfferDomainData.ProfitBoostDomainData::class,
            )
            RewardItemType.FREE_SPINS -> Pair(
                AccountRewardType.FREE_SPINS,
                OfferDomainData.FreeSpinsDomainData::class,
            )
            RewardItemType.CASINO_CREDIT -> Pair(
                AccountRewardType.CASINO_CREDIT,
                OfferDomainData.CasinoCreditDomainData::class,
            )
        }
}

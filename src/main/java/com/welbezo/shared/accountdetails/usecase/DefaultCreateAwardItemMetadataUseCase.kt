/*
 * Summarises offers according to reward type. Count-based types report how many offers the list
 * holds. Amount-based types sum one field from the matching offer subclass and format that sum as
 * currency.
 */
package com.welbezo.shared.accountdetails.usecase

import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.offers.domain.data.OfferDomainData

internal class DefaultCreateAwardItemMetadataUseCase : CreateAwardItemMetadataUseCase {
    override fun invoke(type: AccountRewardType, rewards: List<OfferDomainData>): AwardItemMetadata =
        when (type) {
            // Counts every offer whatever its subclass, so three offers give value 3.0 and text
            // "3".
            AccountRewardType.PROFIT_BOOSTS -> {
                val size = rewards.size
                AwardItemMetadata(
                    rewardValue = size.toDouble(),
                    description = size.toString()
                )
            }
            // Offers of any other subclass add 0.0, so mixed lists are tolerated. Wager amounts
            // 5.0 and 10.0 give 15.0, and an empty list gives 0.0.
            AccountRewardType.BONUS_BETS -> {
                val value = rewards.sumOf {
                    (it as? OfferDomainData.BonusBetDomainData)?.wagerAmount ?: 0.0
                }
                AwardItemMetadata(
                    rewardValue = value,
                    description = value.formatToCurrency()
                )
            }
            // Sums in the same way as bonus bets, but over casino credit amounts.
            AccountRewardType.CASINO_CREDIT -> {
                val value = rewards.sumOf {
                    (it as? OfferDomainData.CasinoCreditDomainData)?.amount ?: 0.0
                }
                AwardItemMetadata(
                    rewardValue = value,
                    description = value.formatToCurrency()
                )
            }
            AccountRewardType.FREE_SPINS -> {
                val size = rewards.size
                // Only a size of exactly 1 is singular: 1 gives "1 game" and 0 gives "0 games".
                val pluralSuffix = if (size == 1) "" else "s"
                AwardItemMetadata(
                    rewardValue = size.toDouble(),
                    description = "$size game$pluralSuffix"
                )
            }
        }
}

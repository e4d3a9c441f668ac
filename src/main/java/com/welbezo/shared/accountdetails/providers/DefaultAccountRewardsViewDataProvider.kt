/*
 * Builds one rewards section item for each reward type that the feature configuration, offers and
 * app config allow to be shown. For each type, it keeps the eligible offers whose domain data
 * class matches that type and asks the metadata use case for a value and description. It then maps
 * those offers, or a placeholder, to reward items before everything is passed to `accountReward`.
 * `shouldDisplayRewardDescriptions`, true only when the signed-in user is KYC verified and email
 * verified, goes to every `isEnabled` check. A gold-tier flag from the loyalty config is passed to
 * the items.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.domain.config.LoyaltyTierType
import com.welbezo.shared.accountdetails.domain.ldConfig.DomainAccountDetailsConfigAccess
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.AccountRewardsItem
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.accountdetails.usecase.CreateAwardItemMetadataUseCase
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.extensions.takeIfNotEmpty
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.offers.OffersData

@Suppress("CyclomaticComplexMethod")
internal class DefaultAccountRewardsViewDataProvider(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val createAwardItemMetadataUseCase: CreateAwardItemMetadataUseCase,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val domainAccountDetailsConfigAccess: DomainAccountDetailsConfigAccess,
    private val appConfig: AppConfig,
) : AccountRewardsViewDataProvider {
    /**
     * A null `offers` returns an empty list. Loading still yields one item for each shown type,
     * with empty contents.
     */
    override fun invoke(
        offers: LoadedResult<OffersData>?,
        isEmailVerified: Boolean,
    ): List<AccountDetailsV2SectionItem.AccountRewards> {
        if (offers == null) {
            return emptyList()
        }
        val isLoading = offers is LoadedResult.Loading
        val featureConfigurations = featureConfigDomainActions.configurations
        val kycStatus = authenticationDomainActions.authenticatedUser?.kycRegStatus
        // With no authenticated user, or no KYC status, the user counts as not verified.
        val isKycVerified = kycStatus?.isVerified ?: false
        val shouldDisplayRewardDescriptions =
            isKycVerified &&
                isEmailVerified
        // The gold flag needs the tiered loyalty config enabled and a GOLD tier entry that is
        // itself enabled; if there is no GOLD entry, the flag is false.
        val enableGoldTierAward =
            domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.enabled &&
                domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.tiers
                    .find { it.tier == LoyaltyTierType.GOLD }?.enabled == true

        // Output order follows the declaration order of `AccountRewardType`, minus the types
        // filtered out.
        return AccountRewardType.values()
            .filter { it.shouldShowReward(configs = featureConfigurations, offers = offers, appConfig = appConfig) }
            .map { type ->
                val rewardItems: List<AccountRewardsItem>
                // These are declared without initializers, so the compiler requires each branch to
                // assign every one exactly once.
                val awardValue: Double
                val isAdditionalBenefitsAvailable: Boolean
                val awardDescription: String?
                val description: String?
                val expiryStart: String?
                val expiryEnd: String?
                if (isLoading) {
                    rewardItems = emptyList()
                    awardValue = 0.0
                    isAdditionalBenefitsAvailable = false
                    awardDescription = null
                    description = null
                    expiryStart = null
                    expiryEnd = null
                } else if (offers is LoadedResult.Loaded || offers is LoadedResult.Error || offers is LoadedResult.Unavailable) {
                    // Error and Unavailable states also reach this branch. When `getOrNull` gives
                    // no data, the offer list is empty and every type falls to its placeholder.
                    val offerData = offers.getOrNull()?.eligibleOffers ?: emptyList()
                    // Matching uses exact runtime class equality, so offers whose data is a
                    // subclass of the target class are not counted for that type.
                    val itemsOfType =
                        offerData
                            .filter { it.offerDomainData::class == type.toDomainDataClassType() }
                            .map { it.offerDomainData }
                    val createAwardItemMetadata = createAwardItemMetadataUseCase(type, itemsOfType)

                    awardDescription = createAwardItemMetadata.description
                    awardValue = createAwardItemMetadata.rewardValue

                    description = type.getDescription(itemsOfType, isEnabled = type.isEnabled(featureConfigurations, shouldDisplayRewardDescriptions))
                    val expiryDate = type.getExpiryData(itemsOfType)
                    expiryStart = expiryDate?.first
                    expiryEnd = expiryDate?.second
                    val nonEmptyItemsOfType = itemsOfType.takeIfNotEmpty()
                    // A null from `takeIfNotEmpty` sends the type to the placeholder branch below.
                    if (nonEmptyItemsOfType != null) {
                        // v1 only displays one value in the Casino tile with the context of a bonus/default cash amount
                        val updatedItemsOfType =
                            if (type == AccountRewardType.CASINO_CREDIT) {
                                // This reads `configurations` again from the domain actions, not
                                // from the local `featureConfigurations` captured earlier.
                                if (featureConfigDomainActions.configurations.casinoEnabled) {
                                    isAdditionalBenefitsAvailable = true
                                    // Only the first casino credit is kept. For example, three
                                    // casino offers yield one reward item, with
                                    // `isAdditionalBenefitsAvailable` set to true.
                                    nonEmptyItemsOfType.take(1)
                                } else {
                                    isAdditionalBenefitsAvailable = false
                                    // With casino disabled, the tile gets no items at all, not
                                    // even the placeholder.
                                    emptyList()
                                }
                            } else {
                                isAdditionalBenefitsAvailable = false
                                nonEmptyItemsOfType
                            }
                        rewardItems =
                            updatedItemsOfType.map {
                                it.toAccountRewardItem(
                                    type,
                                    type.isEnabled(featureConfigurations, shouldDisplayRewardDescriptions),
                                    awardValue,
                                    enableGoldTierAward,
                                )
                            }
                    } else {
                        isAdditionalBenefitsAvailable = false
                        // `listOfNotNull` drops a null placeholder, so a type can end up with no
                        // reward items.
                        rewardItems =
                            listOfNotNull(type.toEmptyAccountRewardsItem(type, awardValue, featureConfigurations, shouldDisplayRewardDescriptions))
                    }
                } else {
                    // Reached only if `offers` is some `LoadedResult` state other than the four
                    // checked above.
                    throw NoWhenBranchMatchedException()
                }

                // `awardDescription` and `description` can be null here: both are null while
                // loading, and otherwise come from the metadata use case and `getDescription`.
                accountReward(
                    type,
                    isLoading,
                    type.isEnabled(featureConfigurations, shouldDisplayRewardDescriptions),
                    awardDescription,
                    description,
                    expiryStart,
                    expiryEnd,
                    rewardItems,
                    awardValue,
                    isAdditionalBenefitsAvailable,
                    enableGoldTierAward,
                )
            }
    }
}

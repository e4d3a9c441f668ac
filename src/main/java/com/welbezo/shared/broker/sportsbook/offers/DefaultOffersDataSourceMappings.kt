/*
 * Converts account-bonus payloads and a program-details payload into offer domain models. The
 * response-level convertToDomainData passes each bonus through the single-bonus overload and drops
 * any it returns null for, so only recognized bonus types reach the domain list. The single-bonus
 * mapper picks a domain subtype by comparing betBonusType with each OfferType's type string. It
 * also reads feature configuration on every call to decide whether eligibility rules are passed
 * through. toProgramDetailsDomainData stands apart and reshapes a program description into a
 * title, subtitle and bullets.
 */
package com.welbezo.shared.broker.sportsbook.offers

import com.welbezo.shared.api.fanx.model.AccountBonus
import com.welbezo.shared.api.fanx.model.AccountBonusResponse
import com.welbezo.shared.api.fanx.model.BonusEntitlementType
import com.welbezo.shared.api.fanx.model.FancashProgramDetailsResponse
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.offers.OfferEntitlement
import com.welbezo.shared.models.domain.offers.OfferType
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.offers.domain.data.OffersDomainData
import com.welbezo.shared.offers.domain.data.ProgramDescription
import com.welbezo.shared.offers.domain.data.WhatBonusBetsDomainData

/**
 * Holds only the feature-config actions; configurations is read during each conversion rather than
 * captured at construction.
 */
class DefaultOffersDataSourceMappings(
    val featureConfigDomainActions: FeatureConfigDomainActions,
) : OffersDataSourceMappings {
    /**
     * Input order is kept. A bonus with an unrecognized type is dropped, so an empty or
     * all-unknown list yields an empty offers list.
     */
    override fun convertToDomainData(accountBonusResponse: AccountBonusResponse): OffersDomainData {
        return OffersDomainData(offers =
        accountBonusResponse.accountBonuses.mapNotNull { bonus ->
            convertToDomainData(bonus)
        }
        )
    }

    /**
     * Profit boost and bonus bet turn only an empty description into null, so "  " survives. The
     * other three types also null out blank descriptions.
     */
    override fun convertToDomainData(bonus: AccountBonus): OfferDomainData? {
        // Rules pass through only when betslipOffersEligibilityEnabled; a missing boostPercentage
        // becomes 0.0.
        if (bonus.betBonusType == OfferType.PROFIT_BOOST.type) {
            return OfferDomainData.ProfitBoostDomainData(
                name = bonus.name,
                description = bonus.description?.takeIf { it.isNotEmpty() },
                promotionId = bonus.promotionId,
                expires = bonus.expires,
                rules = if (featureConfigDomainActions.configurations.betslipOffersEligibilityEnabled) bonus.rules else null,
                offerCTA = bonus.offerCTA,
                offerDeeplink = bonus.offerDeeplink,
                bonusCode = bonus.bonusCode,
                isOptedIn = bonus.optedIn,
                offerId = bonus.accountBonusId.toString(),
                boostPercentage = bonus.boostPercentage?.toDouble() ?: 0.0
            )
        } else if (bonus.betBonusType == OfferType.BONUS_BET.type) {
            return OfferDomainData.BonusBetDomainData(
                name = bonus.name,
                description = bonus.description?.takeIf { it.isNotEmpty() },
                promotionId = bonus.promotionId,
                expires = bonus.expires,
                rules = featureConfigDomainActions.configurations.let { configurations ->
                    when {
                        // With eligibility enabled, a bonus bet always gets rules. Existing rules
                        // keep their maxStake, or fall back to amount and then 0.0; for example,
                        // rules with a null maxStake and amount 25 yield maxStake 25. A bonus with
                        // no rules gets a fresh OfferEntitlement carrying only that cap.
                        configurations.betslipOffersEligibilityEnabled -> {
                            val rules = bonus.rules
                            rules?.copy(maxStake = rules.maxStake ?: bonus.amount ?: 0.0)
                                ?: OfferEntitlement(maxStake = bonus.amount ?: 0.0)
                        }

                        // This is checked only when eligibility is off. Partial bonus bets then
                        // get a stake cap equal to the bonus amount, ignoring any rules in the
                        // payload.
                        configurations.partialBonusBetsConfig.enabled -> {
                            OfferEntitlement(maxStake = bonus.amount ?: 0.0)
                        }

                        else -> null
                    }
                },
                offerCTA = bonus.offerCTA,
                offerDeeplink = bonus.offerDeeplink,
                bonusCode = bonus.bonusCode,
                isOptedIn = bonus.optedIn,
                offerId = bonus.accountBonusId.toString(),
                wagerAmount = bonus.amount?.toDouble() ?: 0.0
            )
        } else if (bonus.betBonusType == OfferType.CASINO_CREDIT.type) {
            // Casino credit maps no CTA or deeplink; a missing amount becomes 0.0.
            return OfferDomainData.CasinoCreditDomainData(
                name = bonus.name,
                description = bonus.description.takeIf { it.isNotNullOrBlank() },
                promotionId = bonus.promotionId,
                expires = bonus.expires,
                rules = if (featureConfigDomainActions.configurations.betslipOffersEligibilityEnabled) bonus.rules else null,
                bonusCode = bonus.bonusCode,
                isOptedIn = bonus.optedIn,
                offerId = bonus.accountBonusId.toString(),
                amount = bonus.amount?.toDouble() ?: 0.0,
            )
        } else if (bonus.betBonusType == OfferType.FREE_SPINS.type) {
            // A missing spin count, game id or game name defaults to 0, 0 and an empty string.
            return OfferDomainData.FreeSpinsDomainData(
                name = bonus.name,
                description = bonus.description.takeIf { it.isNotNullOrBlank() },
                promotionId = bonus.promotionId,
                expires = bonus.expires,
                rules = if (featureConfigDomainActions.configurations.betslipOffersEligibilityEnabled) bonus.rules else null,
                offerCTA = bonus.offerCTA,
                offerDeeplink = bonus.offerDeeplink,
                bonusCode = bonus.bonusCode,
                isOptedIn = bonus.optedIn,
                offerId = bonus.accountBonusId.toString(),
                amount = bonus.amount?.toDouble() ?: 0.0,
                numSpins = bonus.numSpins?.toInt() ?: 0,
                casinoGameId = bonus.casinoGame?.id ?: 0,
                casinoGameName = bonus.casinoGame?.name ?: "",
            )
        } else if (bonus.betBonusType == OfferType.PROMOTIONAL_OFFER.type) {
            return OfferDomainData.Promotion(
                name = bonus.name,
                description = bonus.description.takeIf { it.isNotNullOrBlank() },
                promotionId = bonus.promotionId,
                expires = bonus.expires,
                rules = if (featureConfigDomainActions.configurations.betslipOffersEligibilityEnabled) {
                    // A promotion keeps minStake only while nothing has been accumulated: minStake
                    // 10 with accumulatedStake 5 maps to null, but with a null accumulatedStake it
                    // stays 10. Other rule fields copy over, and null rules stay null.
                    bonus.rules?.copy(
                        minStake = if (bonus.rules?.minStake != null && bonus.accumulatedStake == null) {
                            bonus.rules?.minStake
                        } else {
                            null
                        }
                    )
                } else {
                    null
                },
                offerCTA = bonus.offerCTA,
                offerDeeplink = bonus.offerDeeplink,
                bonusCode = bonus.bonusCode,
                isOptedIn = bonus.optedIn,
                offerId = bonus.accountBonusId.toString(),
                accumulatedStake = bonus.accumulatedStake,
                forDeposits = bonus.promotionalBonusEntitlementType.let {
                    // True only for DEPOSIT or DEPOSIT_AND_WAGERING; any other entitlement type
                    // gives false. Unlike the other branches, amount and boostPercentage pass
                    // through without defaults.
                    listOf(
                        BonusEntitlementType.DEPOSIT,
                        BonusEntitlementType.DEPOSIT_AND_WAGERING
                    ).contains(it)
                },
                amount = bonus.amount,
                boostPercentage = bonus.boostPercentage,
                promoDetailImageUrl = bonus.promoDetailImageUrl,
                discoverImageUrl = bonus.discoverImageUrl
            )
        }
        // Reached for any betBonusType that none of the branches above match.
        return null
    }

    /**
     * Each bullet's subTitle becomes the domain description, and bullet order is kept.
     */
    override fun toProgramDetailsDomainData(fancashProgramDetailsResponse: FancashProgramDetailsResponse):
            WhatBonusBetsDomainData {
        return WhatBonusBetsDomainData(
            title = fancashProgramDetailsResponse.title,
            subTitle = fancashProgramDetailsResponse.description.title,
            bullets = fancashProgramDetailsResponse.description.bullets.map { bullet ->
                ProgramDescription(
                    title = bullet.title,
                    description = bullet.subTitle,
                    iconURL = bullet.iconURL
                )
            }
        )
    }
}

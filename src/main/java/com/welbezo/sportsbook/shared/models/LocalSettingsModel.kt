package com.welbezo.sportsbook.shared.models

import com.welbezo.sportsbook.shared.KoinAccess
import com.welbezo.sportsbook.shared.repository.PromotionRepository
import com.welbezo.sportsbook.shared.response.PromotionSummary
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Entry to the promotion data the session loaders read: the repository and Koin access are
 * resolved lazily, on first use.
 */
class LocalSettingsModel : KoinComponent {
    val promotionRepositoryLazy: Lazy<PromotionRepository> = inject()
    val koinAccessLazy: Lazy<KoinAccess> = inject()

    /**
     * Turns the entitlements a repository call returned into promotion items; a failed call (no
     * summary in the state) gives an empty list.
     */
    fun buildPromotions(sessionToken: String, entitlementModel: DataState): List<PromotionInformation> {
        val summary = entitlementModel.data as? PromotionSummary ?: return emptyList()
        return summary.entitlements.map {
            PromotionInformation(
                entitlementType = it.entitlementType,
                promotionID = it.bonus.promotionId,
                bonusCode = it.bonus.bonusCode ?: "",
                expirationDate = it.bonus.expires,
            )
        }
    }
}

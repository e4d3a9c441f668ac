/*
 * Builds promotions from the session's available entitlements, fetched through the lazy promotion
 * repository, using LocalSettingsModel.buildPromotions.
 */
package com.welbezo.sportsbook.shared.models

class SessionCachedDataLoader(private val localSettingsModel: LocalSettingsModel, private val sessionToken: String) {

    suspend fun load(): List<PromotionInformation> {
        val entitlementModel = localSettingsModel.promotionRepositoryLazy.value.getAvailableEntitlements(sessionToken)
        return localSettingsModel.buildPromotions(sessionToken, entitlementModel)
    }

}

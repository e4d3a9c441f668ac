/*
 * Builds promotions from the session's active entitlements, fetched through the lazy promotion
 * repository, using LocalSettingsModel.buildPromotions.
 */
package com.welbezo.sportsbook.shared.models

class SessionDataLoader(private val localSettingsModel: LocalSettingsModel, private val sessionToken: String) {

    suspend fun load(): List<PromotionInformation> {

        val entitlementModel = localSettingsModel.promotionRepositoryLazy.value.getActiveEntitlements(sessionToken)
        return localSettingsModel.buildPromotions(sessionToken, entitlementModel)

    }

}

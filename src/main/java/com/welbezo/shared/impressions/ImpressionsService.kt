package com.welbezo.shared.impressions

import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import org.koin.core.context.GlobalContext

/**
 * Service to check whether ClientImpressions can be used on the current Dealer Page.
 *
 * @param featureFlagsDomainActions - Needed to check the [FeatureFlags.clientImpressionsConfig]
 */
class ImpressionsService constructor(
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
) {

    /**
     * Checks whether ClientImpressions can be used on the current Dealer Page.
     *
     * @param currentPage - The [DealerPage] that trying to check
     * @return true - If the pages location is allowed
     * @return false - If the pages location is not found in the [FeatureFlags.clientImpressionsConfig]
     */
    fun isCurrentPageAnAllowedLocation(currentPage: DealerPage): Boolean {
        // An empty list allows no page, because none of the checks below match.
        val allowedLocations = featureFlagsDomainActions.featureFlags.clientImpressionsConfig.allowedLocations
        // NONE takes priority over ALL, so a list holding both blocks every page.
        if (allowedLocations.any { it == NONE }) {
            return false
        }

        if (allowedLocations.any { it == ALL }) {
            return true
        }

        val pageSetup = currentPage.setup()
        return allowedLocations.any {
            // Only runtime classes are compared, so any entry naming the same setup type allows
            // the page. Entries that fail to parse never match.
            CardsPageSetup.getPageSetupFromString(it)?.javaClass == pageSetup.javaClass
        }
    }

    companion object {
        /**
         * Compared with exact, case-sensitive string equality.
         */
        const val ALL = "all"
        const val NONE = "none"

        /**
         * @return instance of [ImpressionsService]
         */
        fun get(): ImpressionsService = GlobalContext.get().get()
    }
}

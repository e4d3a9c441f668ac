/*
 * Turns promotion deep links into navigation targets. It declares the path patterns it handles. On
 * each call, resolve first checks the promotions feature flag, then checks the first path segment,
 * and then chooses between the promotions list and a single promotion's details.
 */
package com.welbezo.sportsbook.android.promotions

import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.sportsbook.android.deeplinks.Deeplink
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination
import com.welbezo.sportsbook.android.deeplinks.DeeplinkError
import com.welbezo.sportsbook.android.deeplinks.DeeplinkResult
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess
import com.welbezo.sportsbook.android.navigation.GoToDestination
import com.welbezo.sportsbook.android.navigation.GoToNavScreen
import com.welbezo.sportsbook.android.navigation.PromoDetailsScreen
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent

object PromotionsDeepLinkHandler : DeepLinkDestination, KoinComponent {

    /**
     * This is a getter, so a new list is built on each read. The regexes match the bare promos
     * path, promos with a trailing slash, and any longer path under promos.
     */
    override val patterns: List<String>
        get() = listOf(
            "\\/promos",
            "\\/promos\\/",
            "\\/promos\\/promotion_id\\/",
            "\\/promos\\/.+"
        )

    override fun getKoin(): Koin = GlobalContext.get()

    override suspend fun resolve(deeplink: Deeplink): DeeplinkResult {
        val featureFlagsInteractor = FeatureFlagsInteractor.get()
        val isPromotionsEnabled = featureFlagsInteractor.featureFlags.promotionsEnabled
        if (!isPromotionsEnabled) {
            return DeeplinkError(deeplink)
        }

        val pathSegments = deeplink.pathSegments

        // The comparison ignores case, so PROMOS or Promos also passes; any other first segment
        // gives an error result.
        if (pathSegments[0].lowercase() != "promos") {
            return DeeplinkError(deeplink)
        }

        // Any second segment means a single promotion, and the last segment is used as its id. For
        // example, segments [promos, summer] give PromoDetailsScreen(summer), while [promos] alone
        // opens PromotionsRoute.
        val navigationPath = if (pathSegments.size > 1)
            GoToNavScreen(PromoDetailsScreen(deeplink.pathSegments.last()))
        else GoToDestination(PromotionsRoute())
        return DeeplinkSuccess(deeplink, navigationPath)
    }
}

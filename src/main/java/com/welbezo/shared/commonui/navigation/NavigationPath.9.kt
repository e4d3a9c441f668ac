package com.welbezo.shared.commonui.navigation

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

/**
 * Type safe navigation paths
 */
@Serializable
sealed class NavigationPath(private val type: String, val basePath: String) {
    abstract fun toPath(): String

    /**
     * Falls back to basePath unless a subclass overrides it.
     */
    open fun toAnalyticPath(): String = basePath

    @Serializable
    data class MyBets(val tab: String? = null): NavigationPath(buildType(MyBets::class), "my-bets") {
        override fun toAnalyticPath(): String = "my_bets"
        override fun toPath(): String {
            // A null or empty tab gives the bare "my-bets"; otherwise the braces stay literal, so
            // tab "live" gives "my-bets?tab={live}".
            return  when (tab.isNullOrEmpty()) {
                true -> basePath
                else -> "$basePath?tab={$tab}"
            }
        }
    }

    object MyReferralsHistory: NavigationPath(buildType(MyReferralsHistory::class), "referral_history") {
        override fun toPath(): String = basePath
    }

    object MyReferralsScreen: NavigationPath(buildType(MyReferralsScreen::class), "my_referrals") {
        /**
         * The route differs from basePath, which analytics still reports as "my_referrals".
         */
        override fun toPath(): String = "myReferrals"
    }

    @Serializable
    data class PlayerPage(val playerId: String): NavigationPath(buildType(PlayerPage::class), "playerPage") {
        override fun toAnalyticPath(): String = "player_page"
        override fun toPath(): String = "$basePath/$playerId"
    }

    /**
     * The route becomes part of basePath, so a null route still leaves the colon:
     * "parlay_builder:".
     */
    data class ParlayBuilderScreen(val cardPackId: String, val route: String? = null) : NavigationPath(buildType(ParlayBuilderScreen::class), "parlay_builder:${route ?: ""}"){
        override fun toPath() = basePath
    }

    @Serializable
    data class MarketplaceOffer(val id: String) : NavigationPath(buildType(MarketplaceOffer::class), "marketplace") {
        override fun toPath(): String {
            return "$basePath/offer/$id"
        }
    }

}

/*
 * Defines the serializable route types for the navigation graph. Each concrete screen is a
 * NavScreen subclass, grouped under plain namespace objects by feature area. Classes without
 * properties are destinations that take no arguments. Data classes carry their arguments as
 * constructor properties, and those property names are the keys later read back from a back-stack
 * entry's arguments. The companion keeps a fixed list of screen instances, which getBottomNav
 * returns.
 */
package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class NavScreen {

    companion object {
        /**
         * Built once, when the companion is first used, with fourteen instances in declaration
         * order; DiscoverScreen appears twice, and the entries that take an id are given an empty
         * string.
         */
        val screenList: List<NavScreen> = listOf(DiscoverScreen(), CasinoSearchScreen(), CardsSearchScreen(), CasinoScreen(),
            ScheduleLive(), EventDetail(""), MyBets(), Schedule(), League(""), DiscoverScreen(), ParlayBuilder(),
            StandaloneCasinoSearchScreen(), PlayerPage(""), CasinoActionMenuScreen())

        /**
         * Returns the same list object on every call, so all callers share one read-only list.
         */
        fun getBottomNav(): List<NavScreen> = screenList
    }

    /**
     * This object only groups routes: it does not extend NavScreen itself, and only the classes
     * nested inside it do.
     */
    object CardsScreen {

        @Serializable
        class Casino : NavScreen()

        @Serializable
        class CasinoSearch : NavScreen()

        @Serializable
        class Discover : NavScreen()

        @Serializable
        data class EventDetail(val markets: String, val eventId: String) : NavScreen()

        @Serializable
        data class LeagueDetail(val leagueId: String) : NavScreen()

        @Serializable
        class MyBets : NavScreen()

        /**
         * Both arguments default to null, so ParlayBuilder() with no arguments is a complete
         * route.
         */
        @Serializable
        data class ParlayBuilder(val cardPackId: String? = null, val deeplink: String? = null) : NavScreen()

        /**
         * leagueId may be null but has no default, so every caller must pass it explicitly, even
         * when the value is null.
         */
        @Serializable
        data class ParlayHub(val leagueId: String?) : NavScreen()

        @Serializable
        data class PlayerPage(val eventId: String, val marketId: String) : NavScreen()

        @Serializable
        class Schedule : NavScreen()

        @Serializable
        class ScheduleLive : NavScreen()

        @Serializable
        class Search : NavScreen()

        @Serializable
        class StandaloneCasinoSearch : NavScreen()
    }

    object Casino {

        @Serializable
        data class CasinoActionMenu(val gameTitle: String, val gameId: String) : NavScreen()
    }

    object FanCash {

        @Serializable
        class ConvertV2SelectScreen : NavScreen()
    }

    object Promotions {

        @Serializable
        data class PromoDetailsScreen(val promoId: String) : NavScreen()
    }

    object ResponsibleGaming {

        @Serializable
        class ResponsibleGamingGateScreen : NavScreen()
    }

    // MARK: Wallet Screens

    object Wallet {

        @Serializable
        class CashAtRetailSportsBookScreen : NavScreen()

        @Serializable
        class DepositAmountScreen : NavScreen()

        @Serializable
        class DepositMethodSelectionScreen : NavScreen()

        @Serializable
        class WithdrawalScreen : NavScreen()

        @Serializable
        class WithdrawalStatusScreen : NavScreen()
    }
}

package com.welbezo.shared.commonui.navigation

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class NavigationPath(val type: String, val basePath: String) {

    abstract fun toPath(): String

    /** Search screen **/
    @Serializable
    data class SearchScreen(
        val query: String? = null,
        val allowLanding: Boolean,
    ) : NavigationPath(buildType(SearchScreen::class), "search") {
        /**
         * The path is just the base; query and allowLanding are not encoded, so they reach the
         * screen only through this object.
         */
        override fun toPath(): String = basePath
    }

    /** Stats screen **/
    @Serializable
    data class Stats(val eventId: String) : NavigationPath(buildType(Stats::class), "stats") {
        /**
         * For eventId "123" this gives "stats/123"; an empty eventId leaves a trailing slash.
         */
        override fun toPath(): String = "$basePath/$eventId"
    }

    /** Event switcher bottom sheet */
    @Serializable
    data class SwitcherBottomSheet(
        val atsPath: String,
        val isLive: Boolean,
        val isTournament: Boolean,
    ) : NavigationPath(buildType(SwitcherBottomSheet::class), "eventSwitcher") {
        override fun toPath(): String = "$basePath/$atsPath"
    }

    data object ShareBetslip : NavigationPath(buildType(ShareBetslip::class), "share_betslip") {
        override fun toPath(): String = basePath
    }
}

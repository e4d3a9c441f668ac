package com.welbezo.shared.commonui.navigation

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class NavigationPath(val type: String, val basePath: String) {

    abstract fun toPath(): String

    /**
     * Betslip Offers navigation object
     *
     * @property betslipId id of the betslip whose offers are shown
     */
    @Serializable
    data class BetslipOffers(val betslipId: String) : NavigationPath(type = buildType(BetslipOffers::class), basePath = "offers") {
        /**
         * An empty betslipId still yields "offers/".
         */
        override fun toPath(): String = "$basePath/$betslipId"
    }

    /**
     * Betslip Settings navigation object
     *
     * @property subPath optional settings section appended after the settings route
     */
    @Serializable
    data class BetslipSettings(val subPath: SubPath? = null) : NavigationPath(type = buildType(BetslipSettings::class), basePath = "betslip") {
        enum class SubPath(val value: String) {
            BETTING_AND_ODDS("bettingandodds"),
            SECURITY("security"),
            APPEARANCE("appearance"),
            NOTIFICATIONS("notifications"),
        }

        /**
         * A null subPath yields "betslip/settings"; SECURITY yields "betslip/settings/security",
         * so each enum value becomes one trailing path segment.
         */
        override fun toPath(): String = "$basePath/settings" + if (subPath != null && subPath.value.isNotEmpty()) "/${subPath.value}" else ""
    }

    @Serializable
    data class BigWinScreen(val transactionId: String, val isFromNotification: Boolean = false) : NavigationPath(type = com.welbezo.shared.core.buildType(BigWinScreen::class), basePath = "bigWinScreen") {
        /**
         * Only transactionId reaches the path; isFromNotification is kept on the object, so two
         * instances differing only in that flag produce the same path.
         */
        override fun toPath(): String = "$basePath/$transactionId"
    }
}

package com.welbezo.shared.commonui.navigation

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class NavigationPath(private val type: String, val basePath: String) {

    data object PopBackStack : NavigationPath(type = buildType(PopBackStack::class), basePath = "pop_back_stack") {
        override fun toPath(): String { return basePath }
    }

    // Shares the deposit screen's type
    data class QuickDepositScreen(val depositSource: String) : NavigationPath(type = buildType(DepositScreen::class), basePath = "quick_deposit_screen") {
        override fun toPath(): String { return basePath }
    }

    @Serializable
    data class PromoDetails(val id: String, val hideButton: Boolean = false) : NavigationPath(type = buildType(PromoDetails::class), basePath = "promos") {
        /**
         * hideButton is always written as a segment, even at its default, so id "42" gives
         * "promos/42/false".
         */
        override fun toPath(): String { return "$basePath/$id/$hideButton" }
    }

    @Serializable
    data class PromoDetailsFromBonusCode(val id: String, val hideButton: Boolean = false) : NavigationPath(type = buildType(PromoDetailsFromBonusCode::class), basePath = "promos") {
        /**
         * Adds a literal "bonusCode" segment after the shared "promos" base, so id "42" gives
         * "promos/bonusCode/42/false".
         */
        override fun toPath(): String { return "$basePath/${"bonusCode"}/$id/$hideButton" }
    }

    object Promotions : NavigationPath(type = buildType(Promotions::class), basePath = "promotions") {
        override fun toPath(): String { return basePath }

        /**
         * Analytics reports this screen as "promos", while its route is "promotions".
         */
        override fun toAnalyticPath(): String { return "promos" }
    }

    @Serializable
    object RGLimits : NavigationPath(type = buildType(RGLimits::class), basePath = "account_limits") {
        override fun toPath(): String { return basePath }
    }

}

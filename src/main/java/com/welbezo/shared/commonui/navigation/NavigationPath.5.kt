package com.welbezo.shared.commonui.navigation

import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
public sealed class NavigationPath(
    private val type: String,
    val basePath: String,
) {

    public sealed class Feeds(type: String, basePath: String) : NavigationPath(type, basePath)

    @Serializable
    public open class Home : NavigationPath(buildType(Home::class), "home")

    @Serializable
    public open class HomeScreen : NavigationPath(buildType(HomeScreen::class), "home_screen")

    @Serializable
    public data class CasinoSearchScreen(
        val query: String? = null,
        val allowLanding: Boolean
    ) : NavigationPath(buildType(CasinoSearchScreen::class), "casino_search") {
        /**
         * Query and allowLanding are not encoded in the path, so every instance yields the same
         * route.
         */
        override fun toPath(): String {
            return basePath
        }
    }

    @Serializable
    public data class CustomerSupport(val source: SupportInitiationSource = SupportInitiationSource.UNKNOWN) :
        NavigationPath(buildType(CustomerSupport::class), "customer_support") {
        override fun toPath(): String {
            return basePath
        }
    }

    public data class DepositScreen(
        val depositSource: String
    ) : NavigationPath(buildType(DepositScreen::class), "deposit_screen") {
        override fun toPath(): String {
            return basePath
        }
    }

    // The base path of a deep link is the first segment of its url.
    @Serializable
    public data class DeepLink(val url: String) :
        NavigationPath(buildType(DeepLink::class), url.split("/").firstOrNull() ?: "") {
        /**
         * Navigation and analytics both use the whole url, while basePath keeps only its first
         * segment.
         */
        override fun toPath(): String {
            return url
        }

        override fun toAnalyticPath(): String {
            return url
        }
    }

    /**
     * Subclasses that don't override this route by their fixed base path alone.
     */
    public open fun toPath(): String {
        return basePath
    }

    public open fun toAnalyticPath(): String {
        return "/${path.filter { !it.isLetter() && !it.isDigit() }
            .fold("") { acc, cur -> acc + cur }.replace(".", "/")}"
    }

    /**
     * canonicalName is null for local and anonymous classes, so the type string given to the
     * constructor is used instead.
     */
    private val path: String
        get() = javaClass.canonicalName ?: type
}

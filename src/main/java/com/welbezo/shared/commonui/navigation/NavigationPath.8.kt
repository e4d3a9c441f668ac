package com.welbezo.shared.commonui.navigation

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class NavigationPath(private val type: String, val basePath: String) {
    /**
     * navigate to full path
     */
    abstract fun toPath(): String

    /**
     * navigate to full path specific for analytics (if different)
     */
    open fun toAnalyticPath(): String = toPath()

    /**
     * Only the subtype is compared, so two League paths with different leagueIds count as equal.
     */
    fun isEqual(other: NavigationPath) = type == other.type

    @Serializable
    data class Otp(val flowType: OtpFlowType, val recipient: OtpRecipient, val inputTypeText: String) :
        NavigationPath(buildType(Otp::class), "otp") {
        /**
         * The enum's name is used, for example "otp/APP_SIGN_IN".
         */
        override fun toPath(): String = "$basePath/${flowType}"

        /**
         * Enum classes passed as args to screen from their navigation entries
         * are serialized as /com.welbezo.shared.api.models.rest.OtpFlowType.APP_SIGN_IN
         * and thusly needs to be passed another way in the flow of data from server though
         * the SRN and if there is an arg to navigate to
         */
        enum class OtpFlowType { EMAIL, PHONE, APP_SIGN_IN, ADD_DEVICE, PASSWORD_CHANGE }
    }

    @Serializable
    data class Deposit(val depositType: String, val depositToken: String? = null) :
        NavigationPath(buildType(Deposit::class), "deposit") {
        override fun toPath(): String {
            var result = basePath
            if (depositType.isNotEmpty()) result = "$basePath/${depositType}"
            // A non-empty token replaces the deposit type rather than being appended, so
            // depositType "card" with token "abc" gives "deposit/abc".
            if (!depositToken.isNullOrEmpty()) result = "$basePath/${depositToken}"
            return result
        }
    }

    @Serializable
    data class BetslipScreen(val betslipId: String? = null, val licenceType: String? = null) :
        NavigationPath(buildType(BetslipScreen::class), "betslip") {
        override fun toPath(): String {
            return if (betslipId.isNullOrEmpty()) basePath else basePath + "/" + betslipId
        }

        /**
         * Returns the id before the first "?" and whether any "?"-separated piece is exactly
         * "placeBet=true". For example, "123?placeBet=true" gives (from("123"), true). Null or
         * empty ids give (null, false).
         */
        fun parseArguments(): Pair<SmartBetSlipId?, Boolean> {
            if (betslipId.isNullOrEmpty()) return null to false
            val params = betslipId.split("?")
            return params[0].let {
                SmartBetSlipId.from(it)
            } to (params.any { it == "placeBet=true" })
        }
    }

    @Serializable
    data class FilterContentScreen(val filterId: String) : NavigationPath(
        type = buildType(FilterContentScreen::class),
        basePath = "filterContentScreen"
    ) {
        override fun toPath() = "$basePath/$filterId"
    }

    @Serializable
    data class GeoErrorScreen(
        val source: String = "DEFAULT"
    ) : NavigationPath(
        type = buildType(GeoErrorScreen::class),
        basePath = "geoErrorScreen"
    ) {
        /**
         * With the default source, this is "geoErrorScreen/DEFAULT".
         */
        override fun toPath() = "$basePath/$source"
    }

    @Serializable
    object Join :
        NavigationPath(buildType(Join::class), "join") {
        override fun toPath(): String = basePath
    }

    @Serializable
    data class League(val leagueId: String) : NavigationPath(buildType(League::class), "league-details") {
        /**
         * Analytics gets the same fixed value for every leagueId.
         */
        override fun toAnalyticPath() = "SLP"
        override fun toPath(): String = "$basePath/$leagueId"
    }

    @Serializable
    object Login :
        NavigationPath(buildType(Login::class), "login") {
        override fun toPath(): String = basePath
    }

    @Serializable
    object LimitsScreen :
        NavigationPath(buildType(LimitsScreen::class), "limits") {
        override fun toPath(): String = basePath
    }
}

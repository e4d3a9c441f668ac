/*
 * Models every screen the app can navigate to as a sealed hierarchy, each subclass passing a type
 * string and a base path to the shared constructor. Routing asks an instance for toPath(), which
 * most subclasses build by appending their arguments to basePath, though some return a fixed or
 * raw string instead. Analytics uses toAnalyticPath(), which by default is derived from the
 * runtime class name and is overridden by a few screens with a fixed label. isEqual() compares
 * only the type string, so the arguments a destination carries never affect that comparison. None
 * of these methods keep state, so they can be called in any order.
 */
package com.welbezo.shared.commonui.navigation

import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.extensions.takeIfNotEmpty
import kotlinx.serialization.Serializable

/*
 * Navigation destinations. Each one builds its route from its base path in toPath().
 */
/**
 * Type safe navigation paths
 */
@Serializable
sealed class NavigationPath(
    val type: String,
    val basePath: String,
) {
    /**
     * Default route is the base path with nothing appended; subclasses that carry route arguments
     * override this to add them as segments or query text.
     */
    public open fun toPath(): String {
        return basePath
    }

    /**
     * Keeps only the letters, digits and dots of the class name, then turns every dot into a slash
     * and adds a leading slash. For example, a canonical name "a.b.NavigationPath.Login" becomes
     * "/a/b/NavigationPath/Login"; underscores and other symbols are dropped.
     */
    public open fun toAnalyticPath(): String {
        return "/${path.filter { it.isLetter() || it.isDigit() || it == '.' }
            .fold("") { acc, cur -> acc + cur }.replace(".", "/")}"
    }

    /**
     * Only the type string is compared, so BetslipOffers("1") and BetslipOffers("2") are equal
     * here, and so are two types that share a type string.
     */
    fun isEqual(other: NavigationPath) = type == other.type

    /**
     * canonicalName is null for local and anonymous classes, and the type string is then used
     * instead.
     */
    private val path: String
        get() = javaClass.canonicalName ?: type

    @Serializable
    object Discover : NavigationPath(buildType(Discover::class), "discover") {
        override fun toPath(): String = basePath
    }

    @Serializable
    object Join : NavigationPath(buildType(Join::class), "join") {
        override fun toPath(): String = basePath
    }

    @Serializable
    object Login : NavigationPath(buildType(Login::class), "login") {
        override fun toPath(): String = basePath
    }

    data object Account : NavigationPath(buildType(Account::class), "account") {
        override fun toPath(): String = basePath
    }

    @Serializable
    object Betslip : NavigationPath(buildType(Betslip::class), "betslip") {
        override fun toPath(): String = basePath
    }

    /**
     * The URL itself serves as the base path, and the route is the URL unchanged.
     */
    @Serializable
    data class AppURL(
        val urlPath: String,
    ) : NavigationPath(buildType(AppURL::class), urlPath) {
        override fun toPath(): String = urlPath
    }

    /**
     * Betslip Offers navigation object
     *
     * @property betslipId id of the betslip whose offers are shown
     */
    @Serializable
    data class BetslipOffers(val betslipId: String) : NavigationPath(type = buildType(BetslipOffers::class), basePath = "offers") {
        /**
         * For example, BetslipOffers("abc") routes to "offers/abc".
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
         * With SECURITY this yields "betslip/settings/security"; with a null subPath it stops at
         * "betslip/settings". The base path "betslip" is also used by Betslip and BetslipScreen.
         */
        override fun toPath(): String = "$basePath/settings" + if (subPath != null && subPath.value.isNotEmpty()) "/${subPath.value}" else ""
    }

    @Serializable
    data class BigWinScreen(val transactionId: String, val isFromNotification: Boolean = false) : NavigationPath(type = com.welbezo.shared.core.buildType(BigWinScreen::class), basePath = "bigWinScreen") {
        /**
         * isFromNotification is not part of the route, so it only travels with the object.
         */
        override fun toPath(): String = "$basePath/$transactionId"
    }

    @Serializable
    data class BigWinSettlementScreen(
        val transactionId: String,
        val isSportsbook: Boolean,
    ) : NavigationPath(buildType(BigWinSettlementScreen::class), "bigWinSettlementScreen") {
        override fun toPath(): String {
            // A Boolean is printed as "true" or "false", giving for example
            // "bigWinSettlementScreen/tx1/true".
            return "$basePath/$transactionId/$isSportsbook"
        }
    }

    @Serializable
    data class BonusBetsDetails(
        val offerId: String,
    ) : NavigationPath(buildType(BonusBetsDetails::class), "bonus_bet") {
        override fun toPath(): String {
            return "$basePath/$offerId"
        }
    }

    @Serializable
    data class BrowseOffers(
        val offerType: String,
    ) : NavigationPath(buildType(BrowseOffers::class), "accountOffers") {

        override fun toPath(): String {
            // The offer type is appended as a segment, for example "accountOffers/sports".
            return "$basePath/$offerType"
        }
    }

	@Serializable
    data class Casino(
        val route: String
        ) : NavigationPath (
            type = buildType(Casino::class),
            basePath = "casino"
    ) {
        /**
         * The route is a fixed string that ignores both basePath and the route property, so every
         * Casino instance maps to the same route.
         */
        override fun toPath() = "casino_route"
    }

	@Serializable
    data class CasinoActionMenu(
        val gameId: String
        ) : NavigationPath (
            type = buildType(CasinoActionMenu::class),
            basePath = "casino"
    ) {
        /**
         * The fixed route does not include gameId.
         */
        override fun toPath() = "casino_action_menu"
    }

	@Serializable
    data class CasinoGameLaunch(
        val gameId: String
        ) : NavigationPath (
            type = buildType(CasinoGameLaunch::class),
            basePath = "casino"
    ) {
        /**
         * The fixed route does not include gameId.
         */
        override fun toPath() = "casino_game_launch"
    }

    /**
     * Passes the type and base path it is given straight through to the parent constructor.
     */
    public sealed class Feeds(type: String, basePath: String) : NavigationPath(type, basePath)

    /**
     * An open class rather than an object, so separate instances exist; they still compare equal
     * in isEqual because they share a type string. The route is "home" from the default toPath.
     */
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
         * Neither query nor allowLanding is part of the route.
         */
        override fun toPath(): String {
            return basePath
        }
    }

    @Serializable
    public data class CustomerSupport(val source: SupportInitiationSource = SupportInitiationSource.UNKNOWN) :
        NavigationPath(buildType(CustomerSupport::class), "customer_support") {
        /**
         * The support source is not part of the route.
         */
        override fun toPath(): String {
            return basePath
        }
    }

    public data class DepositScreen(
        val depositSource: String
    ) : NavigationPath(buildType(DepositScreen::class), "deposit_screen") {
        /**
         * depositSource is not part of the route.
         */
        override fun toPath(): String {
            return basePath
        }
    }

    // The base path of a deep link is the first segment of its url.
    @Serializable
    public data class DeepLink(val url: String) :
        NavigationPath(buildType(DeepLink::class), url.split("/").firstOrNull() ?: "") {
        /**
         * The raw URL is used for both routing and analytics, with no base path prepended. For
         * example, "promos/123" gets base path "promos" and routes to "promos/123".
         */
        override fun toPath(): String {
            return url
        }

        override fun toAnalyticPath(): String {
            return url
        }
    }

    @Serializable
    object DocumentUpload : NavigationPath(buildType(DocumentUpload::class), "document_upload") {
        override fun toPath(): String = basePath
    }

    @Serializable
    data class Event(
        val eventId: String,
        val marketGroupName: String = "",
        val marketId: String? = null,
        val category: String? = null,
        val isTournament: String? = "true"
    ) : NavigationPath(buildType(Event::class), "event") {
        /**
         * Analytics reports the fixed label "SEP" instead of the class-derived path.
         */
        override fun toAnalyticPath(): String = "SEP"

        // Android appends query-style parameters; other platforms append path segments.
        override fun toPath(): String {
            // With eventId "42", category "nba", marketId "7" and the default isTournament "true",
            // Android gives "event/42/category/nba?marketId=7&isTournament=true" and other
            // platforms give "event/42/category/nba/market/7/isTournament/true".
            val withId = "$basePath/$eventId"
            // A null or empty category leaves the category segment out.
            val withCategory = if (category.isNullOrEmpty()) withId else "$withId/category/$category"
            val withMarketId =
                if (marketId.isNullOrEmpty()) withCategory else withCategory +
                    if (NativeExtensionsAndroid.isAndroidPlatform()) "?marketId=$marketId" else "/market/$marketId"
            // Android starts the query with "?" when no marketId was appended before it, and with
            // "&" otherwise. Because isTournament defaults to "true", this suffix appears unless
            // it is explicitly null or empty. marketGroupName is never included in the route.
            return if (isTournament.isNullOrEmpty()) withMarketId else withMarketId +
                if (NativeExtensionsAndroid.isAndroidPlatform()) "${if (marketId.isNullOrEmpty()) "?" else "&"}isTournament=$isTournament" else "/isTournament/$isTournament"
        }
    }

    @Serializable
    data class EditParlayScreen(
        val selectionIds: List<String>
    ) : NavigationPath(buildType(EditParlayScreen::class), "editparlay") {
        override fun toPath(): String {
            var uri = basePath
            // The query is added only when the list has entries. joinToString's default ", "
            // separator turns ["a","b"] into "editparlay?selectionIds=a, b".
            selectionIds.takeIfNotEmpty()?.let { ids ->
                val csv = ids.joinToString()
                uri += "?selectionIds=$csv"
            }
            return uri
        }
    }

    @Serializable
    data class ExternalPath(
        val urlPath: String,
        val useInternalBrowser: Boolean = true,
    ) : NavigationPath(type = buildType(ExternalPath::class), basePath = urlPath) {
        /**
         * useInternalBrowser is not part of the route.
         */
        override fun toPath(): String {
            return urlPath
        }
    }

    @Serializable
    data class FanCashFlow(
        val initialDestination: Destination = Destination.UNSPECIFIED,
        val initiatedFrom: String = "discover",
    ) : NavigationPath(type = buildType(FanCashFlow::class), basePath = "fan_cash_flow") {
        enum class Destination {
            UNSPECIFIED,
            BONUS_BETS,
            CASINO_CREDIT,
        }

        override fun toPath(): String {
            // Enum values print their names, so the defaults produce
            // "fan_cash_flow/UNSPECIFIED/discover".
            return "$basePath/$initialDestination/$initiatedFrom"
        }
    }

    @Serializable
    object FanCashEmailVerification : NavigationPath(type = buildType(FanCashEmailVerification::class), basePath = "email_verification") {
        override fun toPath(): String {
            return basePath
        }
    }

    @Serializable
    data class Otp(val flowType: OtpFlowType, val recipient: OtpRecipient, val inputTypeText: String) :
        NavigationPath(buildType(Otp::class), "otp") {
        /**
         * The flow type is printed by name, as in "otp/EMAIL"; recipient and inputTypeText are not
         * part of the route.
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
            // Each assignment starts again from basePath rather than appending, so a non-empty
            // token replaces the type. Deposit("card", "tok") gives "deposit/tok", Deposit("card")
            // gives "deposit/card", and Deposit("") gives "deposit".
            var result = basePath
            if (depositType.isNotEmpty()) result = "$basePath/${depositType}"
            if (!depositToken.isNullOrEmpty()) result = "$basePath/${depositToken}"
            return result
        }
    }

    @Serializable
    data class BetslipScreen(val betslipId: String? = null, val licenceType: String? = null) :
        NavigationPath(buildType(BetslipScreen::class), "betslip") {
        override fun toPath(): String {
            // licenceType is not part of the route.
            return if (betslipId.isNullOrEmpty()) basePath else basePath + "/" + betslipId
        }

        /**
         * Splits betslipId on "?" and passes the first piece to SmartBetSlipId.from. The flag is
         * true only if some piece equals "placeBet=true" exactly: "abc?placeBet=true" gives true,
         * while "abc?x=1&placeBet=true" gives false because its second piece is
         * "x=1&placeBet=true". A null or empty id returns null and false without splitting.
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
         * With the default source this routes to "geoErrorScreen/DEFAULT".
         */
        override fun toPath() = "$basePath/$source"
    }

    @Serializable
    data class League(val leagueId: String) : NavigationPath(buildType(League::class), "league-details") {
        /**
         * Analytics reports the fixed label "SLP".
         */
        override fun toAnalyticPath() = "SLP"
        override fun toPath(): String = "$basePath/$leagueId"
    }

    @Serializable
    object LimitsScreen :
        NavigationPath(buildType(LimitsScreen::class), "limits") {
        override fun toPath(): String = basePath
    }

    @Serializable
    data class MyBets(val tab: String? = null): NavigationPath(buildType(MyBets::class), "my-bets") {
        override fun toAnalyticPath(): String = "my_bets"
        override fun toPath(): String {
            // A non-empty tab is wrapped in literal braces, so tab "open" yields
            // "my-bets?tab={open}".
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
         * The route "myReferrals" differs from the base path "my_referrals".
         */
        override fun toPath(): String = "myReferrals"
    }

    @Serializable
    data class PlayerPage(val playerId: String): NavigationPath(buildType(PlayerPage::class), "playerPage") {
        override fun toAnalyticPath(): String = "player_page"
        override fun toPath(): String = "$basePath/$playerId"
    }

    /**
     * The optional route is folded into the base path: route "x" gives "parlay_builder:x", and
     * null gives "parlay_builder:". cardPackId is not part of the route.
     */
    data class ParlayBuilderScreen(val cardPackId: String, val route: String? = null) : NavigationPath(buildType(ParlayBuilderScreen::class), "parlay_builder:${route ?: ""}"){
        override fun toPath() = basePath
    }

    @Serializable
    data class MarketplaceOffer(val id: String) : NavigationPath(buildType(MarketplaceOffer::class), "marketplace") {
        override fun toPath(): String {
            // Inserts a fixed "offer" segment, for example "marketplace/offer/9".
            return "$basePath/offer/$id"
        }
    }

    data object PopBackStack : NavigationPath(type = buildType(PopBackStack::class), basePath = "pop_back_stack") {
        override fun toPath(): String { return basePath }
    }

    // Shares the deposit screen's type
    data class QuickDepositScreen(val depositSource: String) : NavigationPath(type = buildType(DepositScreen::class), basePath = "quick_deposit_screen") {
        /**
         * Because its type is DepositScreen's, isEqual treats this destination and DepositScreen
         * as equal; depositSource is not part of the route.
         */
        override fun toPath(): String { return basePath }
    }

    @Serializable
    data class PromoDetails(val id: String, val hideButton: Boolean = false) : NavigationPath(type = buildType(PromoDetails::class), basePath = "promos") {
        /**
         * For example, "promos/5/false".
         */
        override fun toPath(): String { return "$basePath/$id/$hideButton" }
    }

    @Serializable
    data class PromoDetailsFromBonusCode(val id: String, val hideButton: Boolean = false) : NavigationPath(type = buildType(PromoDetailsFromBonusCode::class), basePath = "promos") {
        /**
         * Adds a fixed "bonusCode" segment after the shared "promos" base, for example
         * "promos/bonusCode/5/false".
         */
        override fun toPath(): String { return "$basePath/${"bonusCode"}/$id/$hideButton" }
    }

    object Promotions : NavigationPath(type = buildType(Promotions::class), basePath = "promotions") {
        override fun toPath(): String { return basePath }

        /**
         * Analytics reports "promos" rather than the route name "promotions".
         */
        override fun toAnalyticPath(): String { return "promos" }
    }

    @Serializable
    object RGLimits : NavigationPath(type = buildType(RGLimits::class), basePath = "account_limits") {
        override fun toPath(): String { return basePath }
    }

    @Serializable
    object Schedule : NavigationPath(type = buildType(Schedule::class), basePath = "schedule") {
        override fun toPath(): String {
            return basePath
        }
    }

    @Serializable
    data class ScheduleLive(val popUpToParent: Boolean = false) :
        NavigationPath(type = buildType(ScheduleLive::class), basePath = "schedule") {
        override fun toPath(): String {
            // Shares the "schedule" base with Schedule but routes to "schedule/live";
            // popUpToParent is not part of the route.
            return "$basePath/live"
        }

        override fun toAnalyticPath(): String {
            return "live_page"
        }
    }

    object RewardsMarketPlace : NavigationPath(type = buildType(RewardsMarketPlace::class), basePath = "rewards") {
        override fun toPath(): String {
            return basePath
        }
    }

    @Serializable
    object RestrictDepositMethodsScreen :
        NavigationPath(buildType(RestrictDepositMethodsScreen::class), basePath = "restrict_deposit_methods") {
        override fun toPath(): String = basePath
    }

    @Serializable
    object RestrictWithdrawalCancellationsScreen :
        NavigationPath(buildType(RestrictWithdrawalCancellationsScreen::class), basePath = "restrict_withdrawal_cancellations") {
        override fun toPath(): String = basePath
    }

    /**
     * Responsible gaming gate path.
     * [source] tells where the gate was triggered from.
     */
    @Serializable
    data class ResponsibleGamingGate(
        val source: RGGateSource = RGGateSource.UNTRACKED,
    ) : NavigationPath(type = buildType(ResponsibleGamingGate::class), basePath = "responsibleGamingGate") {
        override fun toPath(): String {
            // The enum name is used, so the default routes to "responsibleGamingGate/UNTRACKED".
            return "$basePath/${source.name}"
        }

        /**
         * Source of where the gate was triggered from.
         */
        enum class RGGateSource {
            BEFORE_WAGER,
            BEFORE_DEPOSIT,
            UNTRACKED,
        }
    }

    /** Search screen **/
    @Serializable
    data class SearchScreen(
        val query: String? = null,
        val allowLanding: Boolean,
    ) : NavigationPath(buildType(SearchScreen::class), "search") {
        /**
         * Neither query nor allowLanding is part of the route.
         */
        override fun toPath(): String = basePath
    }

    /** Stats screen **/
    @Serializable
    data class Stats(val eventId: String) : NavigationPath(buildType(Stats::class), "stats") {
        /**
         * For example, Stats("42") routes to "stats/42".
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
        /**
         * Only atsPath is appended; isLive and isTournament are not part of the route.
         */
        override fun toPath(): String = "$basePath/$atsPath"
    }

    data object ShareBetslip : NavigationPath(buildType(ShareBetslip::class), "share_betslip") {
        override fun toPath(): String = basePath
    }

    data class TransactionDetailsScreen(
        val transactionId: String
    ) : NavigationPath(
        type = buildType(TransactionDetailsScreen::class),
        basePath = "transaction_details"
    ) {
        /**
         * For example, "transaction_details/t1".
         */
        override fun toPath() = "$basePath/$transactionId"
    }

    object TransactionHistoryScreen : NavigationPath(
        type = buildType(TransactionHistoryScreen::class),
        basePath = "transaction_history"
    ) {
        override fun toPath() = basePath
    }

    @Serializable
    object VerifyIdentity : NavigationPath(
        type = buildType(VerifyIdentity::class),
        basePath = "verify_identity"
    ) {
        override fun toPath() = basePath
    }

    @Serializable
    data class W9CollectionScreen(
        val isFromNotification: Boolean = false
    ) : NavigationPath(
        type = buildType(W9CollectionScreen::class),
        basePath = "w9CollectionScreen"
    ) {
        /**
         * isFromNotification is not part of the route.
         */
        override fun toPath() = basePath
    }

    @Serializable
    object WhatIsBonusBetScreen : NavigationPath(
        type = buildType(WhatIsBonusBetScreen::class),
        basePath = "what_is_bonus_bet_screen"
    ) {
        override fun toPath() = basePath
    }

    @Serializable
    object WhatIsFanCash : NavigationPath(
        type = buildType(WhatIsFanCash::class),
        basePath = "what_is_fancash_screen"
    ) {
        override fun toPath() = basePath
    }

    data class WithdrawScreen(
        val withdrawSource: String
    ) : NavigationPath(
        type = buildType(WithdrawScreen::class),
        basePath = "withdraw_screen"
    ) {
        /**
         * withdrawSource is not part of the route, so every instance maps to "withdraw_screen".
         */
        override fun toPath() = basePath
    }
}

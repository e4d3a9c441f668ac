// Stand-in for the sportsbook's own servers (the ATS REST API that com/welbezo/shared/api/ats/DefaultAtsApi calls),
// which can't be had here. One small HTTP server on 127.0.0.1 that keeps its state in memory and answers with the
// app's own request and response classes. It holds, so far: the region's segment (config/segments/resolve), the
// devices registered at bootstrap (auth/device/challenge, then auth/device), the account's limits (account/limits, .../remaining),
// the login (ATS auth/parameters, then FanID's v1/native/auth, create-account, login, ATS auth/nextStep and login-factor or forgot-password, or for an expired password a code by email and then the new password, then ATS auth/native/login
// and registration/status), the ATS sessions (account/keepAlive, auth/logout; a session the back office ended by locking its account: 401 ACCOUNT_LOCKED), each account's wallet (wallet/wallets,
// wallet/transactions), its deposit methods and their restriction (wallet/paymentOptions, wallet/depositMethods/...), its
// self-exclusion (account/selfExclude), its identity check (registration/kyc, with KycData.kt's rules: its decision, which
// registration/status and the login then report; and the terms of use it has yet to accept: account/terms/pending, then
// account/terms/accept; the ID documents a step-up asks for: kyc/docv/params, kyc/idcomply/token and the capture sent), its deposits (wallet/v2/deposit, or wallet/deposit with a payment page (WalletData.kt), then wallet/payment, or given up: wallet/transactions/{ref}/cancel), the methods
// it paid through (wallet/registrations, and removed: DELETE wallet/registrations/{id}), its withdrawals through them
// (wallet/withdraw, Trustly's wallet/v2/withdraw) with their steps (wallet/transactions/{id}/withdrawStatus), the refunds of
// its unplayed deposits (wallet/refunds GET and POST), the geo check of a session's
// mock location packets (geo/mock/packet, then geo/velvetec/check), the bets it places (bets-api[/{path}]/place; one over the trader's limit waits for the trader's review: OveraskData.kt) and holds
// (bets/open, bets/settled, and the content service's my bets page and a bet's card: getMyBet) and cashes out (MyBetsData.kt: bets-api calculate, cashout), its notification settings (NotificationsData.kt: account/customerConditions), the launch gate's waitlist (beta-access/v1/waitlisted-user), and FanX's FanCash balance (fancash/v1/balance), its conversion
// to bonus bets or casino credit (reward/v2/fancashConversion; reward/v1/freebet: to a bonus bet at face value), its FanCash program, linked email and activity (FanCashData.kt:
// fancash/v1/program, earn-rates, page/what-is-fancash, transactions; verification/v1/email/status), the offers it holds
// (offers/v1/account-bonuses), the welcome offers of a state and the friends it referred (OffersData.kt: offers/v1/welcome, raf/v1/referrals; choose-your-own: offers/v2/welcome, select-offers, selected-offers; sign-up bonuses: sportsbook/api/public/bonus/{code}, their promotions' details, the registration voucher presented), the refer-a-friend campaign, the invites shared under it and past referrals (ReferralsData.kt: raf/v1/referrals' campaign, raf/v1/invite-link, raf/v1/referrals/history), the welcome offers a logged-in account claims (PromptsData.kt: offers/v1/available, offers/v1/select-offer) and promotions (offers/v1/promotions,
// and the bonus opt-in through Probo's subgraph or the offers service), and the casino (CasinoData.kt: games, lobby layouts, search, game launch, the wheel spin, rounds settled on the ledger and their history, jackpots), players' pages and events' stats (PlayerData.kt), the events a shared betslip's link names, the parlay builder's pages and the bonus bets an account holds (BetScreensData.kt: getEventsC2, page/parlayBuilder/{league}; its unstaked BONUS credits in account-bonuses, offered on the betslip by the streaming socket, staked through bets-api place), accounts moved over from PointsBet (MigrationData.kt: the login tells of it, account/migrations and their acknowledgement), the live trackers of events under way (DataVizData.kt: an event page's dataViz, the tracker's page), the events' video streams (StreamingData.kt: the caller's address, the device's market, the streams, eligibility, an event's stream), the tax service (TaxData.kt: W-2G events and their settlements, W-9 forms), CAT's customer profiles and the account's betslip preferences (ProfileData.kt: MFA enrollment's passcodes, the profile's MFA; account/preferences). The app reaches it through AtsEnvironment.Custom, or,
// for every API (FanID and FanX too), through its kloak mode on port 8080. Its sockets (the streaming socket, the data
// socket) come through the socket server in front of it (SocketServer.kt).
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.welbezo.shared.api.ats.ErrorResponse
import com.welbezo.shared.api.ats.TransactionHistoryRequest
import com.welbezo.shared.api.ats.model.account.AcceptTermsRequest
import com.welbezo.shared.api.ats.model.account.AccountBalance
import com.welbezo.shared.api.ats.model.account.AccountResponse
import com.welbezo.shared.api.ats.model.account.KeepAliveResponseV2
import com.welbezo.shared.api.ats.model.account.Login
import com.welbezo.shared.api.ats.model.account.NativeLoginRequest
import com.welbezo.shared.api.ats.model.auth.AuthParamsRequest
import com.welbezo.shared.api.ats.model.auth.AuthParamsResponse
import com.welbezo.shared.api.ats.model.auth.DeviceIdRequest
import com.welbezo.shared.api.ats.model.auth.DeviceIdResponse
import com.welbezo.shared.api.ats.model.auth.NextAuthStepRequest
import com.welbezo.shared.api.ats.model.auth.NextAuthStepResponse
import com.welbezo.shared.api.ats.model.bets.BetEntityResponse
import com.welbezo.shared.api.ats.model.bets.BetPartResponse
import com.welbezo.shared.api.ats.model.bets.BetPartsResponse
import com.welbezo.shared.api.ats.model.bets.BetPlacementNewBalance
import com.welbezo.shared.api.ats.model.bets.BetPlacementResult
import com.welbezo.shared.api.ats.model.bets.BetResponse
import com.welbezo.shared.api.ats.model.bets.MyBetsResponse
import com.welbezo.shared.api.ats.model.bets.Odd
import com.welbezo.shared.api.ats.model.bets.OddResponse
import com.welbezo.shared.api.ats.model.bets.PlaceBetRequest
import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import com.welbezo.shared.api.ats.model.bets.StakeResponse
import com.welbezo.shared.api.ats.model.config.ApiOverride
import com.welbezo.shared.api.ats.model.config.RegionalSegment
import com.welbezo.shared.api.ats.model.config.ResolveSegmentsResponse
import com.welbezo.shared.api.ats.model.geo.TroubleShooterMessage
import com.welbezo.shared.api.fanatics.geo.model.FanaticsGeoTrackerTokenRequest
import com.welbezo.shared.api.ats.model.geo.VelveTecCheckResponse
import com.welbezo.shared.api.ats.model.geo.VelveTecLicenseResponse
import com.welbezo.shared.api.ats.model.geo.VelvetecCheckRequest
import com.welbezo.shared.api.ats.model.geo.mock.MockPacketRequest
import com.welbezo.shared.api.ats.model.geo.mock.MockPacketResponse
import com.welbezo.shared.api.ats.model.kyc.ExtraField
import com.welbezo.shared.api.ats.model.kyc.UpdateRegisterResponse
import com.welbezo.shared.api.ats.model.limits.FieldItemResponse
import com.welbezo.shared.api.ats.model.limits.LimitHistoryItem
import com.welbezo.shared.api.ats.model.limits.LimitItemResponse
import com.welbezo.shared.api.ats.model.limits.LimitsHistoryResponse
import com.welbezo.shared.api.ats.model.user.CustomerConditionsResponse
import com.welbezo.shared.api.ats.model.limits.RemainingLimitItemResponse
import com.welbezo.shared.api.ats.model.limits.RemainingLimitMinuteItemResponse
import com.welbezo.shared.api.ats.model.limits.RemainingLimitsResponse
import com.welbezo.shared.api.ats.model.limits.SelfExcludeRequest
import com.welbezo.shared.api.ats.model.limits.SelfExcludeResponse
import com.welbezo.shared.api.ats.model.registration.GetRegistrationStatusResponse
import com.welbezo.shared.api.ats.model.registration.KycUpdateRegisterRequest
import com.welbezo.shared.api.ats.model.transactions.TransactionItemResponse
import com.welbezo.shared.api.ats.model.transactions.TransactionWithdrawStatusResponse
import com.welbezo.shared.api.ats.model.transactions.TransactionResponse
import com.welbezo.shared.api.ats.model.wallet.AvailablePaymentOptions
import com.welbezo.shared.api.ats.model.wallet.BillingDetails
import com.welbezo.shared.api.ats.model.wallet.DateOfBirth
import com.welbezo.shared.api.ats.model.wallet.DepositOption
import com.welbezo.shared.api.ats.model.wallet.DepositOptionRestrictionState
import com.welbezo.shared.api.ats.model.wallet.DepositResponseV2
import com.welbezo.shared.api.ats.model.wallet.DisplayPaymentOptions
import com.welbezo.shared.api.ats.model.wallet.MakePaymentRequestBody
import com.welbezo.shared.api.ats.model.wallet.PaymentResponse
import com.welbezo.shared.api.ats.model.wallet.PaymentMethodCode
import com.welbezo.shared.api.ats.model.wallet.PaymentMethodExclusion
import com.welbezo.shared.api.ats.model.wallet.PaymentOptions
import com.welbezo.shared.api.ats.model.wallet.ProfileData
import com.welbezo.shared.api.ats.model.wallet.RefundResponse
import com.welbezo.shared.api.ats.model.wallet.RefundResponseStatus
import com.welbezo.shared.api.ats.model.wallet.RefundStatus
import com.welbezo.shared.api.ats.model.wallet.Registration
import com.welbezo.shared.api.ats.model.wallet.RequestRefundResponse
import com.welbezo.shared.api.ats.model.wallet.Wallet
import com.welbezo.shared.api.ats.model.wallet.WalletResponse
import com.welbezo.shared.api.ats.model.wallet.WalletRegistration
import com.welbezo.shared.api.ats.model.wallet.WithdrawResponse
import com.welbezo.shared.api.ats.model.wallet.WithdrawalOption
import com.welbezo.shared.wallet.domain.model.Customer
import com.welbezo.shared.wallet.domain.model.TrustlyReAuthData
import com.welbezo.shared.wallet.domain.model.TrustlyReAuthResponse
import com.welbezo.shared.api.cat.model.BigWinSource
import com.welbezo.shared.api.cat.model.SubmitWaitlistRequest
import com.welbezo.shared.api.cat.model.W9FormSubmission
import com.welbezo.shared.api.fanid.model.NativeAuthEmailRequest
import com.welbezo.shared.api.fanid.model.NativeAuthEmailResponse
import com.welbezo.shared.api.fanid.model.NativeAuthForgotPasswordRequest
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses.NativeAuthErrorResponse
import com.welbezo.shared.api.fanid.model.NativeAuthErrors
import com.welbezo.shared.api.fanid.model.NativeAuthInitializeRequest
import com.welbezo.shared.api.fanid.model.NativeAuthInitializeResponse
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordRequest
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordResponse
import com.welbezo.shared.api.fanid.model.NativeCreateAccountRequest
import com.welbezo.shared.api.fanid.model.RedirectResonse
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectV2Request
import com.welbezo.shared.api.fanx.OptInErrorResponse
import com.welbezo.shared.api.fanx.model.AccountBonus
import com.welbezo.shared.api.fanx.model.AccountBonusResponse
import com.welbezo.shared.api.fanx.model.ConvertFanCashToRewardErrorResponse
import com.welbezo.shared.api.fanx.model.ConvertFanCashToRewardResponse
import com.welbezo.shared.api.fanx.model.ConvertFancashToRewardBody
import com.welbezo.shared.api.fanx.model.ConvertFancashToFreeBetBody
import com.welbezo.shared.api.fanx.model.FanCashConversionType
import com.welbezo.shared.api.fanx.model.FanCashBalanceResponse
import com.welbezo.shared.api.fanx.model.PromotionDetailsResponse
import com.welbezo.shared.api.fanx.model.PromotionItemResponse
import com.welbezo.shared.api.fanx.model.PromotionStatusResponse
import com.welbezo.shared.core.extensions.maskEmail
import com.welbezo.shared.models.domain.transactions.TransactionStepStatusDomainData
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneOffset
import java.util.UUID

class StandInServer(port: Int = 0) : AutoCloseable {
    private val json = Json { ignoreUnknownKeys = true }
    // On a port of its own: the socket server (SocketServer.kt) takes the stand-in's port and hands it every HTTP request.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    internal val sockets = SocketServer(this, port) { server.address.port }

    /** Challenges handed out for device registration, by the device id they were issued with. */
    private val challenges = linkedMapOf<String, DeviceIdResponse>()

    /** Devices registered at bootstrap, by device id. */
    val devices = linkedMapOf<String, DeviceIdRequest>()

    /** The service that lists the operator's payment methods is down while this is set: wallet/paymentOptions answers 503. */
    @Volatile var paymentOptionsDown = false

    /** Limits in force, by the API's type name. */
    private val limits = linkedMapOf<String, LimitItemResponse>()

    /** Raised limits wait a day before they apply; lowered and new ones apply at once. */
    private val pendingLimits = linkedMapOf<String, LimitItemResponse>()

    /** What was done with the limits and the other responsible gaming tools, oldest first (the activity history). */
    private val limitsHistory = mutableListOf<LimitHistoryItem>()

    /** The reality check's interval, in minutes, once the account has set one. */
    private var realityCheckMinutes: Int? = null

    /** Accounts created through FanID, by email. */
    private val accounts = linkedMapOf<String, Account>()

    /** FanID authorization codes not yet exchanged at auth/native/login: the login attempt (email, OAuth state, nonces) of each, by code. */
    private val authCodes = linkedMapOf<String, LoginAttempt>()

    /** ATS sessions begun at auth/native/login and not yet logged out, by session token. */
    private val sessions = linkedMapOf<String, Session>()

    /** Why the server ended a session that was not logged out (the account locked by the back office), by session token. */
    private val endedSessions = linkedMapOf<String, String>()

    /** The email each auth/parameters call was made for, by the OAuth state handed out with it. */
    private val authStates = linkedMapOf<String, String>()

    /** Login attempts begun at v1/native/auth and not yet completed, by attempt id. */
    private val loginAttempts = linkedMapOf<String, LoginAttempt>()

    /** Promotions the operator has published, by bonus code. */
    private val promotions = linkedMapOf<String, Promotion>()

    /** Deposits asked for and not yet paid or given up, by transaction reference. */
    private val pendingDeposits = linkedMapOf<String, PendingDeposit>()

    /** Mock location packets handed out and not yet checked, by the packet. */
    private val geoPackets = linkedMapOf<String, GeoPacket>()

    /** People who joined the waitlist at the launch gate (beta-access/v1/waitlisted-user), by email. */
    val waitlist = linkedMapOf<String, SubmitWaitlistRequest>()

    /** The MFA codes FanID has sent at login (by email or SMS), with the account's email, oldest first. */
    val mfaCodesSent = mutableListOf<Pair<String, String>>()

    /** The password reset mails FanID has sent (v1/native/forgot-password), by the account's email, oldest first. */
    val passwordResetMails = mutableListOf<String>()

    /** The leagues, events and prices the content service and the odds ladder answer from. */
    internal val sports = SportsData(json)

    /** The data socket's connections and the trader's price moves and suspensions (DataSocketData.kt). */
    internal val dataSocket = DataSocketData(sports)

    /** The trader's review of bets over the limit, told through the streaming socket (OveraskData.kt). */
    internal val overasks = OveraskData { accountId, update -> sockets.streaming.overaskDecided(accountId, update) }

    /** The wallet's deposits through a payment provider's page (WalletData.kt). */
    private val wallet = WalletData(json) { url }

    /** The casino's games, lobby layouts and game launches (CasinoData.kt). */
    private val casino = CasinoData(json)

    /** PayPal and Venmo through the operator's Braintree gateway (BraintreeData.kt). */
    private val braintree = BraintreeData(json)

    /** The identity check's rules, the identities that passed it and each account's last decision (KycData.kt). */
    private val kyc = KycData(json)

    /** The app's geo provider's location service and the keys for it (FanGeoData.kt). */
    private val fanGeo = FanGeoData(json)

    /** FanX's FanCash program: its details, earn rates and page, and each account's FanCash activity (FanCashData.kt). */
    val fanCash = FanCashData(json)

    /** FanX's offers service's welcome offers of each state (OffersData.kt): the operator publishes them through it. */
    val offers = OffersData(json)

    /** The welcome offers a logged-in account may claim and those it claimed (PromptsData.kt). */
    val prompts = PromptsData(json, offers)

    /** The refer-a-friend campaign the operator runs, the invites its accounts share and their referrals' history (ReferralsData.kt). */
    val referrals = ReferralsData(json, offers)
    private val myBets = MyBetsData(json, sports)

    /** CAT's customer profiles: the MFA enrollment's passcodes and each account's MFA setting; each account's betslip preferences (ProfileData.kt). */
    val profiles = CustomerProfileData(json)
    private val notifications = NotificationsData(json)

    /** The tax service: each account's W-2G events and its W-9 (TaxData.kt). */
    private val tax = TaxData(json)
    private val players = PlayerData(json, sports)
    private val streaming = StreamingData(json, sports) { url }
    /** The accounts moved over from PointsBet and the regions migrated for each (MigrationData.kt). */
    internal val migrations = MigrationData(json)
    /** The live trackers (data visualisation) of the events under way (DataVizData.kt). */
    private val dataViz = DataVizData(sports) { url }
    /** Shared betslips' events, the parlay builder's pages, each account's bonus bets (BetScreensData.kt). */
    private val betScreens = BetScreensData(json, sports)

    /** The streaming socket's offer of the bonus bets the account [accountId] holds on its betslip's [selections]; null if it holds none (BetScreensData.kt). */
    internal fun bonusEligibility(accountId: Int, selections: List<String>): String? = synchronized(this) {
        accounts.values.firstOrNull { it.id == accountId }?.let { betScreens.bonusBets(it.transactions) }?.ifEmpty { null }?.let { betScreens.bonusEligibility(it, selections) }
    }
    /** The state the region was last resolved for (config/segments/resolve), whose market a device's stream is for. */
    private var regionState: String? = null

    /** The id of the last bet placed through this server, by any account. */
    private var lastBetId = 0L

    /** A deposit of [amount] into one fund of an account, through one of the operator's methods. */
    private class PendingDeposit(val account: Account, val amount: Double, val fundType: String, val paymentMethod: String)

    /** Where a session's device was found ([stateCode], inside the area the check needs or not), and until when the finding holds. */
    private class GeoPacket(val geoToken: String, val stateCode: String, val success: Boolean, val inBoundary: Boolean, val expiresAt: Long)

    /**
     * A login attempt also has the server nonce handed out with its auth parameters, the code challenge its email or
     * password came with, and the MFA code sent for it once its password passed, when its account asks for a second factor.
     */
    private class LoginAttempt(var email: String, val state: String, val redirectUri: String, val nonce: String) {
        var codeChallenge: String? = null
        var mfaCode: String? = null
        /** The code sent for an expired password passed: the attempt's next password is the account's new one. */
        var collectPassword = false
    }

    /** A promotion of one state: opting in to it gives the account a profit boost of [boostPercentage]. */
    private class Promotion(val id: Long, val stateCode: String, val bonusCode: String, val title: String, val boostPercentage: Double)

    /**
     * An account's id, email, password and FanID id; its ledger (every change to its balances, oldest first) and its
     * FanCash ledger (when and how much earned, or spent when negative); the deposit methods it has restricted itself
     * from, each with the end of the cool-down that reinstating it began (null until asked); the bonus codes it has
     * opted in to; the end of its self-exclusion (Long.MAX_VALUE: for good), if it has excluded itself; its
     * registration status with the identity (names, date of birth, SSN digits) that its KYC check passed with; the
     * methods it has removed from its saved ones (until it pays through one again); and the bets it has placed, oldest first.
     */
    private class Account(val id: Int, val email: String, var password: String) {
        val fanId = UUID.randomUUID().toString()
        val transactions = mutableListOf<TransactionItemResponse>()
        val fanCash = mutableListOf<Pair<Long, Double>>()
        val restrictedMethods = linkedMapOf<String, Long?>()
        val optIns = mutableSetOf<String>()
        var excludedUntil: Long? = null
        var timedOutUntil: Long? = null
        var registrationStatus = UNVERIFIED
        var identity: List<String>? = null
        val removedMethods = mutableSetOf<String>()
        val bets = mutableListOf<BetResponse>()
        /** The second factor ("email" or "sms") the account logs in with after its password, if any. */
        var mfaFactor: String? = null
        /** Locked by the back office: its sessions end, and it can't log in. */
        var locked = false
        /** Expired by FanID's password policy: its login asks for a code by email, then a new password. */
        var passwordExpired = false
        /** Its saved bank's original transaction voided (by the bank, as the back office records it): a deposit from the bank is refused so. */
        var bankVoided = false
        /** Its saved bank asks the user to authorise each deposit from it again, on the bank's page: the deposit waits. */
        var bankReauth = false

        fun balance(fundType: String) = transactions.filter { it.fundType == fundType }.sumOf { it.amount?.toDouble() ?: 0.0 }
    }

    /** A session also has its own geo token, which its location packets carry, and the state its first passed geo check found. */
    private class Session(val account: Account, val startedAt: Long) {
        val geoToken = UUID.randomUUID().toString()
        var stateCode: String? = null
    }

    /** The wheel spins played (the casino's free-to-play game), oldest first: the account's email and its prize's pill (none for a loss). */
    val wheelSpins: List<Pair<String, String?>> get() = synchronized(this) {
        casino.spins.map { spin -> accounts.values.first { it.id == spin.accountId }.email to casino.wheelPrizes[spin.prizeIndex].pillText }
    }

    /**
     * A round of a casino game played through its launch ([launchToken]), as the game's aggregator reports it (a back
     * office's call): settled on the ledger of the account it was launched for, in the state its latest session's location
     * check found, as the casino's SETTLEMENT (CasinoData.kt). Returns the round's id; fails for a game not offered there or
     * a stake its cash doesn't cover.
     */
    fun casinoRound(launchToken: String, stake: Double, win: Double): String = synchronized(this) {
        val account = accounts.values.first { it.id == requireNotNull(casino.launches[launchToken]) { "no launch $launchToken" }.second }
        val state = requireNotNull(sessions.values.lastOrNull { it.account === account }?.stateCode) { "${account.email} was found in no state" }
        val settlement = requireNotNull(casino.settle(launchToken, stake, win, state, account.transactions.size + 1L, account.balance(CASH))) { "no round" }
        account.transactions += settlement
        settlement.extId!!
    }

    val url: String get() = "http://127.0.0.1:${sockets.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    fun start(): StandInServer = apply { server.start(); sockets.start() }

    override fun close() { sockets.stop(); server.stop(0) }

    private fun answer(exchange: HttpExchange) {
        // As a web server reads it: a path that begins with "//" (the CMS's base URL joined to its "/cms/..." paths) is a path, not a host.
        val path = exchange.requestURI.toString().substringBefore('?').trim('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = exchange.requestBody.readBytes().decodeToString()
        val method = exchange.requestMethod
        val (status, text) = synchronized(this) {
            when {
                path == "config/segments/resolve" -> 200 to json.encodeToString(resolveSegments(query["stateCode"].also { regionState = it }))
                // Video streaming (StreamingData.kt). The root is ipify's (the caller's address) or Genius location's (the device's market), told apart by the API's own base URL (kloak's fallback header).
                path == "" && exchange.requestHeaders.getFirst("Kloak-Fallback-Base-Url").orEmpty().contains("ipify") -> 200 to exchange.remoteAddress.address.hostAddress
                path == "" && exchange.requestHeaders.getFirst("Kloak-Fallback-Base-Url").orEmpty().contains("location.") -> streaming.deviceDma(regionState)?.let { 200 to it } ?: (404 to "{}")
                path.endsWith("streaming/events") && method == "GET" -> 200 to streaming.events()
                path == "isEligibleForStream" && method == "GET" -> 200 to streaming.eligibility(query["eventId"], session(exchange.sessionToken())?.account?.bets.orEmpty())
                path.startsWith("streams/") && method == "GET" -> streaming.stream(path)?.let { 200 to it } ?: (404 to "{}")
                path == "auth/device/challenge" && method == "GET" -> 200 to json.encodeToString(newChallenge())
                path == "auth/device" && method == "POST" -> json.decodeFromString<DeviceIdRequest>(body).let {
                    // Only a device id that this server handed out with a challenge can be registered.
                    if (challenges.remove(it.deviceId) == null) 400 to "{}" else { devices[it.deviceId] = it; 200 to "{}" }
                }
                path == "account/limits" && method == "GET" ->
                    200 to json.encodeToString((if (query["pending"] == "true") pendingLimits else limits).values.toList())
                path == "account/limits" && (method == "POST" || method == "PUT") -> json.decodeFromString<LimitItemResponse>(body).let { request ->
                    // A timeout (its value: when it ends) ends the account's sessions until then.
                    if (request.type == "TIMEOUT_UNTIL") session(exchange.sessionToken())?.account?.let { account ->
                        account.timedOutUntil = request.value?.toLongOrNull()
                        sessions.values.removeAll { it.account === account }
                    }
                    setLimit(request)?.let { 200 to json.encodeToString(it) } ?: (400 to "{}")
                }
                path == "account/limits/remaining" -> 200 to json.encodeToString(remainingLimits())
                path == "account/limits/history" && method == "GET" -> 200 to json.encodeToString(limitsHistory(query))
                path.startsWith("account/realityCheck/") && method == "PUT" -> path.substringAfterLast('/').toIntOrNull()?.takeIf { it > 0 }?.let {
                    // Setting the interval in force again changes nothing.
                    if (it != realityCheckMinutes) record("REALITY_CHECK", null, if (realityCheckMinutes == null) "APPLIED" else "INCREASE_SET",
                        "${it * 60_000L}", realityCheckMinutes?.let { m -> "${m * 60_000L}" })
                    realityCheckMinutes = it
                    200 to "{}"
                } ?: (400 to "{}")
                // With the session's account's notification settings, which it sets (NotificationsData.kt).
                path == "account/customerConditions" && method == "GET" ->
                    200 to notifications.conditions(session(exchange.sessionToken())?.account?.id, realityCheckMinutes)
                path == "account/customerConditions" && method == "POST" ->
                    session(exchange.sessionToken())?.let { notifications.set(it.account.id, body) } ?: unauthorized()
                path.startsWith("account/limits/") && method == "DELETE" -> {
                    val removed = limits.remove(path.substringAfterLast('/'))
                    removed?.let { 200 to json.encodeToString(it) } ?: (404 to "{}")
                }
                path == "auth/parameters" && method == "POST" ->
                    200 to json.encodeToString(authParameters(json.decodeFromString<AuthParamsRequest>(body)))
                path == "v1/native/auth" && method == "POST" ->
                    200 to json.encodeToString(beginLogin(json.decodeFromString<NativeAuthInitializeRequest>(body)))
                path == "v1/native/login" && method == "POST" -> loginEmail(json.decodeFromString<NativeAuthEmailRequest>(body))
                path == "v1/native/create-account" && method == "POST" -> createAccount(json.decodeFromString<NativeCreateAccountRequest>(body))
                path == "v1/native/login-factor" && method == "POST" -> loginFactor(json.decodeFromString<NativeAuthPasswordRequest>(body))
                // A forgotten password: FanID mails a reset link to the account that the login attempt's email names.
                path == "v1/native/forgot-password" && method == "POST" -> loginAttempts[json.decodeFromString<NativeAuthForgotPasswordRequest>(body).loginId]
                    ?.let { attempt -> if (attempt.email in accounts) { passwordResetMails += attempt.email; 200 to "{}" } else fanIdError(404, null, "no account") }
                    ?: unknownAttempt()
                // CAT's customer profile gateway, for the session's account (ProfileData.kt): MFA enrollment.
                path.startsWith("fanid-customer-gateway/profile/v1/") -> session(exchange.sessionToken())?.account?.let { a ->
                    profiles.answer(method, path.removePrefix("fanid-customer-gateway/profile/v1/"), body, a.email, a.fanId, a.mfaFactor) { a.mfaFactor = it }
                } ?: unauthorized()
                // The session's account's PointsBet migration (MigrationData.kt).
                path.startsWith("account/migrations") -> session(exchange.sessionToken())?.let { migrations.answer(method, path, body, it.account.email) } ?: unauthorized()
                // The session's account's betslip preferences (ProfileData.kt).
                path == "account/preferences" -> session(exchange.sessionToken())?.let { profiles.preferences(method, body, it.account.email) } ?: unauthorized()
                path == "auth/native/login" && method == "POST" -> nativeLogin(json.decodeFromString<NativeLoginRequest>(body))
                // After the email, FanID asks for the password of an account it holds, else for a new account.
                path == "auth/nextStep" && method == "POST" -> loginAttempts[json.decodeFromString<NextAuthStepRequest>(body).loginId]
                    ?.let { 200 to json.encodeToString(NextAuthStepResponse(if (it.email in accounts) "login-factor" else "create-account")) }
                    ?: unknownAttempt()
                // The session is the one the query's token names, else the one the request's session header names.
                path == "account/keepAlive" && method == "GET" -> session(query["token"] ?: exchange.sessionToken())
                    ?.let { 200 to json.encodeToString(keepAlive(it)) }
                    ?: endedSessions[query["token"] ?: exchange.sessionToken()]?.let { 401 to json.encodeToString(ErrorResponse(errType = it)) } ?: unauthorized()
                // A new account has been through no KYC check yet; one that passed it is COMPLETED.
                path == "registration/status" && method == "GET" -> session(query["token"])?.let {
                    val (regCode, presented) = offers.registrationOffer(it.account.email)
                    val result = GetRegistrationStatusResponse.Result(regCode, presented, it.account.registrationStatus, kyc.lastDecision(it.account.id), purchaseMatch = null, kycStepUp = kyc.stepUp(it.account.id))
                    200 to json.encodeToString(GetRegistrationStatusResponse(result))
                } ?: unauthorized()
                path == "registration/kyc" && method == "POST" -> session(exchange.sessionToken())
                    ?.let { submitKyc(it.account, json.decodeFromString<KycUpdateRegisterRequest>(body)) } ?: unauthorized()
                // The terms of use (KycData.kt): those the session's account has yet to accept, and its acceptance.
                path == "account/terms/pending" && method == "GET" -> session(exchange.sessionToken())?.let { 200 to kyc.pendingTerms(it.account.id) } ?: unauthorized()
                path == "account/terms/accept" && method == "POST" -> session(exchange.sessionToken())
                    ?.let { kyc.acceptTerms(it.account.id, json.decodeFromString<AcceptTermsRequest>(body)) } ?: unauthorized()
                // The ID documents a step-up asks for (KycData.kt): the vendor, and a capture session of it for the session's account.
                path == "kyc/docv/params" && method == "GET" -> session(exchange.sessionToken())?.let { 200 to kyc.docvParams() } ?: unauthorized()
                path == "kyc/idcomply/token" && method == "POST" -> session(exchange.sessionToken())?.let { kyc.idComplyToken(it.account.id) } ?: unauthorized()
                path.startsWith("kyc/idcomply/") && method == "POST" -> session(exchange.sessionToken())?.let { s ->
                    kyc.submitDocuments(s.account.id, json.decodeFromString(body)).also { (code, _) -> if (code == 200 && kyc.stepUp(s.account.id) == null) s.account.registrationStatus = COMPLETED }
                } ?: unauthorized()
                // The tax service (TaxData.kt): the account's latest W-2G event, its W-9 form and the W-9 it signs.
                path.startsWith("fbg-tax-service/w2gSettlement/latestW2gEvent/") && method == "GET" -> taxAccount(path, exchange)?.let { 200 to tax.latestEvent(it.id) } ?: unauthorized()
                path.startsWith("fbg-tax-service/w2gSettlement/") && method == "GET" -> session(exchange.sessionToken())
                    ?.let { tax.settlement(it.account.id, path.split('/')[2], path.substringAfterLast('/')) } ?: unauthorized()
                path.startsWith("fbg-tax-service/w9Form/") && method == "GET" -> taxAccount(path, exchange)?.let { tax.form(it.id) } ?: unauthorized()
                path == "fbg-tax-service/w9Form" && method == "POST" -> session(exchange.sessionToken())
                    ?.let { tax.submit(it.account.id, json.decodeFromString<W9FormSubmission>(body)) } ?: unauthorized()
                path == "auth/logout" && method == "POST" -> sessions.remove(exchange.sessionToken())?.let { 200 to "{}" } ?: unauthorized()
                path == "wallet/wallets" && method == "GET" -> session(exchange.sessionToken())
                    ?.let { 200 to json.encodeToString(walletResponse(it.account)) } ?: unauthorized()
                path == "wallet/transactions" || path == "wallet/transactions/coalesced" -> session(exchange.sessionToken())?.let {
                    val request = if (method == "POST") json.decodeFromString<TransactionHistoryRequest>(body) else null
                    // The coalesced list comes whole; the plain one a page at a time.
                    val page = if (path.endsWith("coalesced")) null
                    else (query["firstResult"]?.toIntOrNull() ?: 0) to query["maxResults"]?.toIntOrNull()
                    200 to json.encodeToString(transactions(it.account, request, page))
                } ?: unauthorized()
                path == "wallet/paymentOptions" && method == "GET" -> if (paymentOptionsDown) 503 to "{}" else session(exchange.sessionToken())
                    ?.let { 200 to json.encodeToString(paymentOptions(it.account)) } ?: unauthorized()
                path == "wallet/depositMethods/restrict" && method == "POST" -> session(exchange.sessionToken())?.let {
                    200 to json.encodeToString(restrictDepositMethods(it.account, json.decodeFromString<List<String>>(body)))
                } ?: unauthorized()
                // wallet/depositMethods/{method code}/reinstate?action=...
                path.startsWith("wallet/depositMethods/") && path.endsWith("/reinstate") && method == "POST" ->
                    session(exchange.sessionToken())?.let { reinstate(it.account, path.split('/')[2], query["action"]) } ?: unauthorized()
                path == "account/selfExclude" && method == "POST" ->
                    session(exchange.sessionToken())?.let { selfExclude(it.account, json.decodeFromString<SelfExcludeRequest>(body)) }
                        ?: unauthorized()
                // The older convert screen's conversion: FanCash to a bonus bet at face value, answered with nothing.
                path == "reward/v1/freebet" && method == "POST" -> session(exchange.sessionToken())?.let { s ->
                    val request = json.decodeFromString<ConvertFancashToFreeBetBody>(body)
                    convertFanCash(s.account, ConvertFancashToRewardBody(request.amount, request.stateCode, FanCashConversionType.BONUS_BET.value, 1.0))
                        .let { (code, text) -> code to (if (code == 200) "{}" else text) }
                } ?: unauthorized()
                path == "reward/v2/fancashConversion" && method == "POST" -> session(exchange.sessionToken())
                    ?.let { convertFanCash(it.account, json.decodeFromString<ConvertFancashToRewardBody>(body)) } ?: unauthorized()
                path == "fancash/v1/balance" && method == "GET" -> session(exchange.sessionToken())
                    ?.let { 200 to json.encodeToString(fanCashBalance(it.account)) } ?: unauthorized()
                // The FanCash program (FanCashData.kt): its details, earn rates and page for anyone; a session's account's linked
                // email and FanCash activity.
                path == "fancash/v1/program" && method == "GET" -> 200 to fanCash.program()
                path == "reward/v2/conversionTypes" && method == "GET" -> 200 to fanCash.conversionTypes()
                path == "verification/v1/email/status" && method == "GET" -> session(exchange.sessionToken())?.let { 200 to fanCash.emailStatus(it.account.email) } ?: unauthorized()
                path == "fancash/v1/earn-rates" && method == "GET" -> 200 to fanCash.earnRates()
                path == "fancash/v1/page/what-is-fancash" && method == "GET" -> 200 to fanCash.whatIsFanCash(query["regionCode"])
                path == "fancash/v1/transactions" && method == "GET" -> session(exchange.sessionToken())?.let { s ->
                    200 to fanCash.transactions(s.account.fanCash, s.account.transactions.filter { it.type == "FANCASH_CONVERSION" }.mapNotNull { it.fundType }, query["continuationToken"],
                        oldestFirst = query["sort"]?.endsWith(",asc") == true)
                } ?: unauthorized()
                // The offers a session's account holds: the bonuses of the promotions it opted in to.
                path == "offers/v1/welcome" && method == "GET" -> 200 to offers.welcome(query["state"], query["bonusCode"])
                path == "offers/v1/available" && method == "GET" -> session(exchange.sessionToken())
                    ?.let { 200 to prompts.available(it.account.email, query["stateCode"], query["bonusCode"]) } ?: unauthorized()
                path == "offers/v1/select-offer" && method == "PUT" -> session(exchange.sessionToken())?.let { prompts.select(it.account.email, body) } ?: unauthorized()
                path == "offers/v2/welcome" && method == "POST" -> 200 to offers.offersToChoose(query["state"])
                path == "offers/v2/select-offers" && method == "POST" -> session(exchange.sessionToken())
                    ?.let { 200 to offers.select(it.account.email, json.decodeFromString<ChooseYourOwnOfferSelectV2Request>(body)) } ?: unauthorized()
                path == "offers/v2/selected-offers" && method == "GET" -> session(exchange.sessionToken())?.let { 200 to offers.selected(it.account.email) } ?: unauthorized()
                // A published sign-up bonus's details, and the registration voucher presented to the session's account (OffersData.kt).
                path.startsWith("sportsbook/api/public/bonus/") && method == "GET" -> offers.bonus(path.substringAfterLast('/'))
                path.startsWith("cms/promotions/searchPromotion/") && method == "GET" -> session(exchange.sessionToken())?.let { offers.promotionDetails(path.substringAfterLast('/')) } ?: unauthorized()
                path == "sportsbook/api/wallet/presentedRegistrationVoucher/status" && method == "POST" -> session(exchange.sessionToken())
                    ?.let { offers.presentVoucher(it.account.email, query["registrationVoucher"]) } ?: unauthorized()
                path == "raf/v1/referrals" && method == "GET" -> session(exchange.sessionToken())?.let { 200 to referrals.referrals(it.account.email) } ?: unauthorized()
                path == "raf/v1/invite-link" && method == "POST" -> session(exchange.sessionToken())
                    ?.let { referrals.inviteLink(it.account.email, exchange.requestHeaders.getFirst("Bf-Campaign-Id")) } ?: unauthorized()
                path == "raf/v1/referrals/history" && method == "GET" -> session(exchange.sessionToken())?.let { 200 to referrals.referralHistory(it.account.email, query["sort"]) } ?: unauthorized()
                path == "offers/v1/account-bonuses" && method == "GET" -> session(exchange.sessionToken())
                    ?.let { s -> 200 to json.encodeToString(AccountBonusResponse(s.account.optIns.mapNotNull { promotions[it] }.map(::bonus) + betScreens.bonusBets(s.account.transactions))) } ?: unauthorized()
                // The offers to take with a deposit: the promotions here are profit boosts, none a deposit match, so none is offered (WalletData.kt's quick deposit asks).
                path == "offers/v2/deposit-account-bonuses" && method == "GET" -> session(exchange.sessionToken())?.let { 200 to json.encodeToString(AccountBonusResponse(emptyList())) } ?: unauthorized()
                // Anyone may see a state's promotions; only a session's own opt-ins are known.
                path == "offers/v1/promotions" && method == "GET" ->
                    200 to json.encodeToString(promotions(session(exchange.sessionToken())?.account, query["stateCode"], query["promotionId"]))
                // The opt-in goes through Probo's subgraph (subgraph/probo/v1/bonus/{code}/opt-in), which answers with nothing,
                // or through the offers service (offers/v1/bonus/{code}/opt-in), which answers with the bonus the account now holds.
                method == "POST" && path.endsWith("/opt-in")
                    && (path.startsWith("subgraph/probo/v1/bonus/") || path.startsWith("offers/v1/bonus/")) ->
                    session(exchange.sessionToken())?.let {
                        optIn(it.account, path.split('/').let { parts -> parts[parts.size - 2] }, withBonus = path.startsWith("offers/"))
                    } ?: unauthorized()
                // PayPal's and Venmo's deposits through Braintree (BraintreeData.kt).
                path.startsWith("wallet/braintree/") -> session(exchange.sessionToken())?.let { session ->
                    braintree.answer(session.account.id, method, path.removePrefix("wallet/braintree/"), query, body) { requestDeposit(session.account, it) }
                } ?: unauthorized()
                path == "wallet/v2/deposit" && method == "POST" -> session(exchange.sessionToken())?.let {
                    200 to json.encodeToString(requestDeposit(it.account, query).also { deposit -> payFromSavedBank(it.account, deposit, query["paymentOptionId"]) })
                } ?: unauthorized()
                // A deposit through a payment provider's page, and that page (WalletData.kt).
                path == "wallet/deposit" && method == "POST" -> session(exchange.sessionToken())
                    ?.let { 200 to json.encodeToString(wallet.depositThroughPage(requestDeposit(it.account, query))) } ?: unauthorized()
                path.startsWith("standin/pay/") && method == "GET" -> path.substringAfterLast('/').let { wallet.paymentPage(it, it in pendingDeposits) }
                path == "wallet/payment" && method == "POST" -> session(exchange.sessionToken())
                    ?.let { pay(it.account, json.decodeFromString<MakePaymentRequestBody>(body)) } ?: unauthorized()
                path == "wallet/cashAtRetail/locations" && method == "GET" -> 200 to wallet.cashAtRetailLocations()
                path == "wallet/registrations" && method == "GET" -> session(exchange.sessionToken())
                    ?.let { 200 to json.encodeToString(WalletRegistration(registrations(it.account))) } ?: unauthorized()
                path == "wallet/withdraw" && method == "POST" -> session(exchange.sessionToken())
                    ?.let { 200 to json.encodeToString(withdraw(it.account, query)) } ?: unauthorized()
                path == "wallet/v2/withdraw" && method == "POST" -> session(exchange.sessionToken())
                    ?.let { 200 to json.encodeToString(withdrawV2(it.account, query)) } ?: unauthorized()
                // wallet/registrations/{id}
                path.startsWith("wallet/registrations/") && method == "DELETE" -> session(exchange.sessionToken())
                    ?.let { removeRegistration(it.account, path.substringAfterLast('/')) } ?: unauthorized()
                // wallet/transactions/{id}/withdrawStatus
                path.startsWith("wallet/transactions/") && path.endsWith("/withdrawStatus") && method == "GET" ->
                    session(exchange.sessionToken())?.let { withdrawStatus(it.account, path.split('/')[2]) } ?: unauthorized()
                // wallet/transactions/{transaction reference}/cancel
                path.startsWith("wallet/transactions/") && path.endsWith("/cancel") && method == "POST" ->
                    session(exchange.sessionToken())?.let { cancel(it.account, path.split('/')[2]) } ?: unauthorized()
                path == "wallet/refunds" && method == "GET" -> session(exchange.sessionToken())
                    ?.let { 200 to json.encodeToString(refunds(it.account)) } ?: unauthorized()
                path == "wallet/refunds" && method == "POST" -> session(exchange.sessionToken())
                    ?.let { 200 to json.encodeToString(refund(it.account, query)) } ?: unauthorized()
                // bets-api/place, or bets-api/{path}/place
                path.startsWith("bets-api/") && path.endsWith("/place") && method == "POST" -> session(exchange.sessionToken())
                    ?.let { 200 to json.encodeToString(placeBets(it.account, json.decodeFromString<PlaceBetRequest>(body))) } ?: unauthorized()
                // Cash-out offers for the session's bets (bets-api[/{path}]/calculate), and one cashed out, paid into its cash
                // (bets-api[/{path}]/cashout/{betId}/{selectionId}), from MyBetsData.kt.
                path.startsWith("bets-api/") && path.endsWith("/calculate") && method == "POST" -> session(exchange.sessionToken())
                    ?.let { 200 to myBets.calculate(it.account.bets, body) } ?: unauthorized()
                path.startsWith("bets-api/") && "/cashout/" in path && method == "POST" -> session(exchange.sessionToken())?.let { session ->
                    myBets.cashout(session.account.bets, path.split('/').let { it[it.size - 2] }, body) { amount, betId ->
                        credit(session.account, CASH, amount, "CASH_OUT", paymentMethod = null, betId = betId)
                    }
                } ?: unauthorized()
                // The account's open bets (bets/open) or settled ones (bets/settled), of one event when asked.
                (path == "bets/open" || path == "bets/settled") && method == "GET" -> session(exchange.sessionToken())?.let { session ->
                    val bets = session.account.bets.filter { (it.displayStatus == "OPEN") == (path == "bets/open") }
                        .filter { bet -> query["eventId"]?.let { id -> bet.parts.betPart.any { it.event.id.toString() == id } } ?: true }
                    200 to json.encodeToString(MyBetsResponse(bet = bets, count = bets.size, betsCount = bets.size, betsAmount = bets.sumOf { it.stake.amount }))
                } ?: unauthorized()
                // An email joins the waitlist once; joining again is a conflict.
                path == "beta-access/v1/waitlisted-user" && method == "POST" -> json.decodeFromString<SubmitWaitlistRequest>(body)
                    .let { if (waitlist.putIfAbsent(it.email.lowercase(), it) == null) 200 to "{}" else 409 to "{}" }
                // The location SDK's licence: a new one, good for an hour, unless the one the app holds is still good.
                path == "geo/velvetec/license" && method == "GET" -> 200 to json.encodeToString(
                    query["expirationDate"]?.takeIf { runCatching { Instant.parse(it) > Instant.now() }.getOrDefault(false) && query["currentLicense"] != null }
                        ?.let { VelveTecLicenseResponse(query.getValue("currentLicense"), it) }
                        ?: VelveTecLicenseResponse(UUID.randomUUID().toString(), Instant.now().plusSeconds(3600).toString()))
                // The geo provider's keys, and its location service at the address the access key names (FanGeoData.kt): a
                // position inside a licensed state with a live session's tracker gives the tracker's account its sessions' state.
                path == "public/access-key" && method == "GET" -> 200 to fanGeo.accessKey(url)
                path == "public/tracker-key" && method == "POST" -> json.decodeFromString<FanaticsGeoTrackerTokenRequest>(body).accountId
                    .let { id -> sessions.values.firstOrNull { it.account.id.toString() == id } }?.let { 200 to fanGeo.trackerKey(it.account.id) } ?: unauthorized()
                path == "v2/aws/credentials" && method == "POST" -> fanGeo.credentials(exchange.requestHeaders.getFirst("Authorization"), url)
                path == "geoposition/checks" && method == "POST" -> fanGeo.check(exchange.requestHeaders.getFirst("Authorization"), body) { id, state ->
                    sessions.values.filter { it.account.id == id }.forEach { it.stateCode = state }
                }
                path == "geo/mock/packet" && method == "POST" -> mockGeoPacket(json.decodeFromString<MockPacketRequest>(body))
                path == "geo/velvetec/check" && method == "POST" ->
                    checkGeoPacket(json.decodeFromString<VelvetecCheckRequest>(body).velvetecResponse)
                // ATS's odds ladder, and the content service's pages, card packs and live count, from the sports data set (SportsData.kt).
                path == "odds/rootLadder" && method == "GET" -> 200 to sports.rootLadder()
                path == "getLiveCount" && method == "GET" -> 200 to sports.liveCount()
                path == "getEventsC2" && method == "POST" -> 200 to betScreens.events(body)
                path.startsWith("page/parlayBuilder/") && method == "GET" -> betScreens.parlayBuilder(path.substringAfterLast('/'))?.let { 200 to it } ?: (404 to "{}")
                // The my bets page and its tabs' card packs hold the session's account's bets (none without a session).
                path == "page/mybets" && method == "GET" -> 200 to sports.myBetsPage(session(exchange.sessionToken())?.account?.bets.orEmpty())
                path == "getMyBet" && method == "GET" -> session(exchange.sessionToken())?.account?.bets?.firstOrNull { it.id == query["betId"] }?.let { 200 to sports.myBet(it) } ?: (404 to "{}")
                path.startsWith("cardpack/mybets-") && method == "GET" ->
                    sports.myBetsFeed(path.substringAfter('/'), session(exchange.sessionToken())?.account?.bets.orEmpty())?.let { 200 to it.toString() } ?: (404 to "{}")
                // Players' pages and an event's stats, from the players of the data set's teams (PlayerData.kt); an event's cards link its players.
                (path.startsWith("page/") || path.startsWith("cardpack/")) && method == "GET" && (players.cards(path) ?: players.stats(path)) != null ->
                    200 to (players.cards(path) ?: players.stats(path))!!
                (path.startsWith("page/") || path.startsWith("cardpack/")) && method == "GET" -> sports.cards(path, query)?.let { 200 to dataViz.withDataViz(path, players.withPlayerCards(path, it)) } ?: (404 to "{}")
                path.startsWith("dataviz/") && method == "GET" -> dataViz.page(path)?.let { 200 to it } ?: (404 to "{}")
                // The casino's games (games manager), lobby layouts (CMS), search page (content service) and, for a session's
                // account, a game's launch by its aggregator ({aggregator}/launch/start), from the casino data set (CasinoData.kt).
                path == "games-manager/v1/rgs/games" && method == "GET" -> 200 to casino.gameList(query["jurisdictionCode"], query["status"])
                path == "cms/searchLayout" && method == "GET" -> casino.layout(query["route"])?.let { 200 to it } ?: (404 to "{}")
                path == "casino/page/casino-search" && method == "GET" -> 200 to casino.searchPage(query["query"])
                path.endsWith("/launch/start") && method == "GET" -> session(exchange.sessionToken())?.let {
                    casino.launch(path.substringBefore('/'), query["extGameId"], it.account.id, url)?.let { 200 to it } ?: (404 to "{}")
                } ?: unauthorized()
                // The wheel spin (f2p/v1/games/{call}) of a session's account, from the casino data set.
                path.startsWith("f2p/v1/games/") -> session(exchange.sessionToken())?.let {
                    casino.wheelSpin(path.substringAfterLast('/'), method, exchange.requestHeaders.getFirst("gameId"),
                        exchange.requestHeaders.getFirst("gameSessionToken"), it.account.id)?.let { 200 to it } ?: (404 to "{}")
                } ?: unauthorized()
                // The progressive jackpots of the games offered in a jurisdiction (CasinoData.kt).
                path == "jackpots/v1/jackpot-values" && method == "GET" -> 200 to casino.jackpots(query["jurisdictionCode"])
                // A round's history by the aggregator that ran it ({aggregator}/history), of the session's account's own rounds (CasinoData.kt).
                path.endsWith("/history") && casino.games.any { it.aggregator == path.substringBefore('/') } && method == "GET" -> session(exchange.sessionToken())?.let {
                    casino.history(path.substringBefore('/'), query["gameid"], it.account.id.takeIf { id -> query["playerid"] == id.toString() } ?: -1, query["roundid"])
                        ?.let { page -> 200 to page } ?: (404 to "{}")
                } ?: unauthorized()
                else -> 404 to "{}"
            }
        }
        val bytes = text.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun newChallenge(): DeviceIdResponse {
        val deviceId = java.util.UUID.randomUUID().toString()
        return DeviceIdResponse(deviceId, java.util.UUID.randomUUID().toString(), challengeSignedAt = System.currentTimeMillis())
            .also { challenges[deviceId] = it }
    }

    private fun authParameters(request: AuthParamsRequest): AuthParamsResponse {
        val state = UUID.randomUUID().toString()
        authStates[state] = request.email
        return AuthParamsResponse(
            clientId = CLIENT_ID, prompt = "login", redirectUri = "$url/auth/callback", responseType = "code",
            nonce = UUID.randomUUID().toString(), state = state, scope = "openid",
        )
    }

    /** A login begins for the email that its auth parameters were asked for; the email is the first factor asked. */
    private fun beginLogin(request: NativeAuthInitializeRequest): NativeAuthInitializeResponse {
        val attempt = LoginAttempt(authStates.remove(request.state).orEmpty(), request.state, request.redirectUri, request.nonce)
        val id = UUID.randomUUID().toString().also { loginAttempts[it] = attempt }
        return NativeAuthInitializeResponse(authFactor = "email", emailMasked = attempt.email.maskEmail(), loginAttemptId = id, nonce = request.nonce)
    }

    /** The email the user gives is the one the attempt logs in; its password is asked next. */
    private fun loginEmail(request: NativeAuthEmailRequest): Pair<Int, String> {
        val attempt = loginAttempts[request.loginId] ?: return unknownAttempt()
        attempt.email = request.email
        attempt.codeChallenge = request.code
        // An expired password: a code goes to the account's email instead, and the new password is asked after it.
        if (accounts[request.email]?.passwordExpired == true) return 200 to json.encodeToString(NativeAuthEmailResponse(authFactor = "email",
            masked = request.email.maskEmail(), emailHash = hash(request.email).also { sendCode(attempt) }))
        return 200 to json.encodeToString(NativeAuthEmailResponse(authFactor = "password", emailHash = hash(request.email)))
    }

    private fun createAccount(request: NativeCreateAccountRequest): Pair<Int, String> {
        val attempt = loginAttempts[request.loginId] ?: return unknownAttempt()
        val email = request.email.address
        if (email in accounts) return fanIdError(409, ACCOUNT_EXISTS, "account exists")
        accounts[email] = Account(accounts.size + 1, email, request.password)
        attempt.email = email
        attempt.codeChallenge = request.codeChallenge
        return loggedIn(request.loginId, attempt)
    }

    /**
     * Only the password that the attempt's account was created with logs it in. An account with a second factor is then
     * sent a code (by that factor) instead, and only that code, sent back for the same attempt, logs it in.
     */
    private fun loginFactor(request: NativeAuthPasswordRequest): Pair<Int, String> {
        val attempt = loginAttempts[request.loginId] ?: return unknownAttempt()
        val account = accounts[attempt.email]
        if (attempt.collectPassword && account != null && request.password.isNotEmpty()) {
            account.password = request.password
            account.passwordExpired = false
            return loggedIn(request.loginId, attempt)
        }
        val passed = attempt.mfaCode?.let { it == request.emailCode.ifEmpty { request.smsCode } }
            ?: (request.emailHash == hash(attempt.email) && account?.password == request.password)
        if (!passed) return fanIdError(401, UNAUTHORIZED, "unauthorized")
        attempt.codeChallenge = request.codeChallenge ?: attempt.codeChallenge
        if (account?.passwordExpired == true) return 200 to json.encodeToString(NativeAuthPasswordResponse(authFactor = "pwd_collect"))
            .also { attempt.collectPassword = true }
        val factor = account?.mfaFactor
        if (factor != null && attempt.mfaCode == null) {
            sendCode(attempt)
            return 200 to json.encodeToString(NativeAuthPasswordResponse(authFactor = factor, masked = attempt.email.maskEmail()))
        }
        return loggedIn(request.loginId, attempt)
    }

    /** FanID sends the attempt's account a new code (its second factor), which only the same attempt can send back. */
    private fun sendCode(attempt: LoginAttempt) {
        val code = (100_000..999_999).random().toString().also { attempt.mfaCode = it }
        mfaCodesSent += attempt.email to code
    }

    /** Ends the attempt with a new FanID session, redirecting to the redirect URI with an authorization code. */
    private fun loggedIn(attemptId: String, attempt: LoginAttempt): Pair<Int, String> {
        loginAttempts.remove(attemptId)
        val code = UUID.randomUUID().toString().also { authCodes[it] = attempt }
        val redirect = RedirectResonse(code = code, redirectUri = attempt.redirectUri, state = attempt.state)
        return 200 to json.encodeToString(
            NativeAuthPasswordResponse(fidSc = UUID.randomUUID().toString(), fidSl = UUID.randomUUID().toString(), redirect = redirect)
        )
    }

    /** ATS exchanges an authorization code, once, for a session of the account that FanID logged in with it. */
    private fun nativeLogin(request: NativeLoginRequest): Pair<Int, String> {
        // The app sends the code with its client nonce appended (PKCE): SHA-256 of the server nonce and that client nonce
        // must give the challenge its email or password came with. A code sent alone (no challenge made) is taken as it is.
        val code = authCodes.keys.firstOrNull { request.playerSessionToken.startsWith(it) } ?: return unauthorized()
        val attempt = authCodes.remove(code)!!
        val (email, state) = attempt.email to attempt.state
        val clientNonce = request.playerSessionToken.removePrefix(code)
        if (clientNonce.isNotEmpty() && !challengeMet(attempt, clientNonce)) return unauthorized()
        val account = accounts[email]?.takeIf { request.oAuthState == null || request.oAuthState == state } ?: return unauthorized()
        // An account that has excluded itself can't log in until its exclusion ends.
        if ((account.excludedUntil ?: 0L) > System.currentTimeMillis()) return 403 to json.encodeToString(ErrorResponse(errType = "SELF_EXCLUDED", details = "${account.excludedUntil}"))
        account.timedOutUntil?.takeIf { it > System.currentTimeMillis() }?.let { return 403 to json.encodeToString(ErrorResponse(errType = "TIMEOUT", details = "$it")) }
        if (account.locked) return 403 to json.encodeToString(ErrorResponse(errType = "SUSPENDED"))
        val token = UUID.randomUUID().toString()
        val now = System.currentTimeMillis()
        sessions[token] = Session(account, now)
        val wallet = walletResponse(account)
        val balance = AccountBalance(
            accountId = account.id, activeFundsType = CASH, amount = wallet.amount, playableAmount = wallet.amount, currency = CURRENCY,
            lastUpdated = now, qualifyingStake = 0.0, reserve = 0.0, wallets = wallet.wallets.orEmpty(),
            withdrawal = wallet.withdrawal ?: 0.0,
        )
        val login = Login(
            atsGeoToken = sessions.getValue(token).geoToken, sessionToken = token, username = email, accountId = account.id,
            thirdPartyAuthId = account.fanId, registrationStatus = account.registrationStatus, email = email, status = "ACTIVE", accountBalance = balance,
            name = email,
            wallets = balance.wallets, loginTime = now, migrationSource = migrations.source(email), showMigrationSummary = migrations.showSummary(email),
        )
        return 200 to json.encodeToString(AccountResponse(login))
    }

    /**
     * An account's KYC check: an identity that another account has already passed with is a duplicate account (the
     * answer names that account's email); an address in a state the operator isn't licensed in is excluded; else KycData's
     * identity check decides; passing it is once and for all, and the account's registration is COMPLETED.
     */
    private fun submitKyc(account: Account, request: KycUpdateRegisterRequest): Pair<Int, String> {
        val identity = request.kycInfo.run { listOf(firstName, surname, dob, ssnLast4Digits) }.map { it.trim().lowercase() }
        val holder = accounts.values.firstOrNull { it !== account && it.identity == identity }
        val error = when {
            holder != null -> "error.registration.duplicate.account"
            request.contactDetails?.address?.state?.uppercase() !in LICENSED_STATES -> "error.registration.user.excluded"
            else -> kyc.check(account.id, request)
        }
        if (error != null) {
            kyc.decided(account.id, error)
            val response = UpdateRegisterResponse(
                accountId = account.id, errorFields = listOf(ExtraField(value = error)),
                extraFields = holder?.let { listOf(ExtraField(name = "email", value = it.email)) }, valid = false,
            )
            return 400 to json.encodeToString(response)
        }
        account.identity = identity
        account.registrationStatus = COMPLETED
        tax.verified(account.id, request)
        return 200 to json.encodeToString(UpdateRegisterResponse(accountId = account.id, status = COMPLETED, valid = true))
    }

    private fun HttpExchange.sessionToken(): String? = requestHeaders.getFirst("sessionToken")

    private fun session(token: String?): Session? = token?.let { sessions[it] }

    /** The wallet of the account of the ATS session [token] (the streaming socket's login), if the server holds that session. */
    internal fun walletOf(token: String): WalletResponse? = synchronized(this) { session(token)?.let { walletResponse(it.account) } }

    /** A session's time so far; its time left counts down from the daily session limit, when one is set. */
    private fun keepAlive(session: Session): KeepAliveResponseV2 {
        val now = System.currentTimeMillis()
        val minutes = (now - session.startedAt) / 60_000
        val limit = limits["DAILY_SESSION_LIMIT_MINUTES"]?.value?.toDoubleOrNull()?.toLong()
        return KeepAliveResponseV2(
            sessionTime = now - session.startedAt, remainingSessionTimeMinutes = limit?.let { (it - minutes).coerceAtLeast(0) } ?: 0,
            accountId = session.account.id.toLong(), forceGeoCheck = false, serverTimeMillis = now,
        )
    }

    /** The account's sportsbook wallets, one a fund type, each holding what its ledger adds up to; only cash can be withdrawn. */
    private fun walletResponse(account: Account): WalletResponse {
        val wallets = FUND_TYPES.map {
            Wallet(
                accountId = account.id.toLong(), active = true, balance = account.balance(it), creditLimit = 0f, currency = CURRENCY,
                fundType = it, walletType = SPORTSBOOK,
            )
        }
        val amount = wallets.sumOf { it.balance }
        return WalletResponse(
            wallets = wallets, accountId = account.id, withdrawal = account.balance(CASH), amount = amount, playableAmount = amount,
            currency = CURRENCY, activeFundsType = CASH, lastUpdated = account.transactions.lastOrNull()?.date,
        )
    }

    /** The account's transactions in the fund types the request names (all when it names none), newest first unless asked otherwise. */
    private fun transactions(account: Account, request: TransactionHistoryRequest?, page: Pair<Int, Int?>?): TransactionResponse {
        val fundTypes = request?.fundType?.split(',')?.filter { it.isNotBlank() }.orEmpty()
        val matching = account.transactions.filter { fundTypes.isEmpty() || it.fundType in fundTypes }
            .let { if (request?.reverseOrder == false) it else it.reversed() }
        val shown = page?.let { (first, max) -> matching.drop(first).let { rest -> max?.let { rest.take(it) } ?: rest } } ?: matching
        return TransactionResponse(properties = shown, count = matching.size.toString())
    }

    /**
     * Changes an account's balance in one fund type, as the operator's back office does (a deposit, a payout, a
     * correction), through [paymentMethod] if any: the change is kept as a transaction in the account's ledger, made at [at]
     * (now unless given). Returns the new balance of that fund.
     */
    fun adjust(email: String, fundType: String, amount: Double, type: String = "MANUAL_CORRECTION", paymentMethod: String? = null, at: Long = System.currentTimeMillis()): Double = synchronized(this) {
        credit(requireNotNull(accounts[email]) { "no account for $email" }, fundType, amount, type, paymentMethod, at = at)
    }

    /**
     * Keeps a change to one fund of an account, made at [at], as a transaction in its ledger, linked to the earlier transaction it
     * answers (a refund to its deposit), if any; returns the fund's new balance.
     */
    private fun credit(
        account: Account, fundType: String, amount: Double, type: String, paymentMethod: String?, linkRef: String? = null, betId: Long? = null,
        at: Long = System.currentTimeMillis(),
    ): Double {
        val previous = account.balance(fundType)
        val id = account.transactions.size + 1L
        // A payment's entries are linked by its reference, by which the app groups and names them (its transaction ID).
        val link = linkRef ?: id.toString().takeIf { type == "DEPOSIT" || type == "WITHDRAW" }
        account.transactions += TransactionItemResponse(
            id = id, date = at, type = type, transactionSource = SPORTSBOOK, reason = null, description = null,
            amount = amount.toString(), stake = null, balance = (previous + amount).toString(), previousBalance = previous.toString(),
            creator = null, accountId = account.id, reference = null, externalRef = null, linkRef = link, currency = CURRENCY,
            paymentMethod = paymentMethod, fundType = fundType, additionalInfo = null, betId = betId, rgsId = null, gameId = null,
            countryCode = null, balanceInfo = null, extId = null, jurisdictionName = null, referenceId = id.toString(),
        )
        sockets.streaming.balanceChanged(walletResponse(account))
        return previous + amount
    }

    /**
     * A deposit begins: it must be of an amount within the operator's limits, through a method the operator offers and
     * the account hasn't restricted (nor from a saved bank whose original transaction was voided). It waits, by a new
     * transaction reference, for its payment; a refused one is FAILED.
     */
    private fun requestDeposit(account: Account, query: Map<String, String>): DepositResponseV2 {
        val amount = query["amount"]?.toDoubleOrNull()
        val brand = query["paymentBrand"].orEmpty()
        val refusal = when {
            amount == null || amount < MIN_DEPOSIT || amount > MAX_DEPOSIT -> "amount must be from $MIN_DEPOSIT to $MAX_DEPOSIT"
            brand !in PAYMENT_METHODS -> "no deposit method $brand"
            restrictionState(account, brand, System.currentTimeMillis()) != DepositOptionRestrictionState.NONE -> "$brand is restricted"
            account.bankVoided && brand == WalletData.SAVED_BANK && query["paymentOptionId"] != null -> "200 invalid original transaction status: Voided"
            else -> null
        }
        if (refusal != null) return DepositResponseV2(transRef = null, amount = amount, status = FAILED, errorDescription = refusal)
        val transRef = query["transRef"] ?: UUID.randomUUID().toString()
        pendingDeposits[transRef] = PendingDeposit(account, amount!!, query["fundType"] ?: CASH, brand)
        return DepositResponseV2(transRef = transRef, amount = amount, status = PENDING, errorDescription = null)
    }

    /**
     * The payment of a pending deposit of the session's account, once: a successful one adds the deposit to the account's
     * ledger; any other status gives the deposit up.
     */
    private fun pay(account: Account, request: MakePaymentRequestBody): Pair<Int, String> {
        val deposit = pendingDeposits[request.transRef]?.takeIf { it.account === account && request.action == "DEPOSIT" }
            ?: return 404 to json.encodeToString(ErrorResponse(errType = "TRANSACTION_NOT_FOUND", details = request.transRef))
        pendingDeposits.remove(request.transRef)
        if (request.status != SUCCESS) return 200 to json.encodeToString(PaymentResponse(FAILED))
        credit(account, deposit.fundType, deposit.amount, "DEPOSIT", deposit.paymentMethod)
        account.removedMethods.remove(deposit.paymentMethod)
        return 200 to json.encodeToString(PaymentResponse(SUCCESS))
    }

    /**
     * A deposit through one of the account's saved banks ([paymentOptionId], Trustly's) is paid at once, without a page,
     * and the app is told on its streaming socket (WalletData.kt); a bank that asks for its authorisation again leaves it
     * waiting and tells the app so (REAUTH, with the data of the bank's page).
     */
    private fun payFromSavedBank(account: Account, deposit: DepositResponseV2, paymentOptionId: String?) {
        if (registrations(account).none { it.type == WalletData.SAVED_BANK && (it.id == paymentOptionId || paymentOptionId == WalletData.DEFAULT_BANK && it.defaultForWithdrawals == true) }) return
        val ref = deposit.transRef
        if (account.bankReauth && ref != null) {
            val page = TrustlyReAuthData(
                accessId = "standin", requestSignature = "", merchantId = "standin", description = "Deposit", currency = "USD",
                amount = "%.2f".format(java.util.Locale.US, deposit.amount ?: 0.0), customer = Customer(account.email), merchantReference = ref,
                paymentType = "Deferred", authToken = "", transactionId = ref, notificationUrl = "",
            )
            return sockets.streaming.depositCompleted(account.id, 0, "REAUTH", json.encodeToString(TrustlyReAuthResponse(page)))
        }
        val pending = deposit.transRef?.let { pendingDeposits.remove(it) } ?: return
        credit(account, pending.fundType, pending.amount, "DEPOSIT", pending.paymentMethod)
        sockets.streaming.depositCompleted(account.id, account.transactions.last().id.toInt(), SUCCESS)
    }

    /**
     * The methods the account has paid a deposit through and not removed since, first used first; the first is its
     * default for withdrawals.
     */
    private fun registrations(account: Account): List<Registration> =
        account.transactions.filter { it.type == "DEPOSIT" }.mapNotNull { it.paymentMethod }.distinct()
            .filter { it !in account.removedMethods }.mapIndexed { index, code ->
            Registration(
                displayName = PAYMENT_METHODS[code].orEmpty(), paymentMethod = code, type = code, gateway = WalletData.gateway(code), id = code,
                defaultForWithdrawals = index == 0, isApprovedForWithdrawals = true, quickDeposit = code in WalletData.QUICK_DEPOSITS,
            )
        }

    /**
     * A withdrawal, paid at once through one of the account's registered methods: it must be of a positive amount no
     * larger than the withdrawable (cash) balance; a refused one is FAILED and takes nothing.
     */
    private fun withdraw(account: Account, query: Map<String, String>): WithdrawResponse =
        payOut(account, query["amount"]?.toDoubleOrNull(), query["paymentOption"].orEmpty(), query["venueId"])

    /** Trustly's withdrawal: through the account's registered method that the request names, else its method of the gateway asked. */
    private fun withdrawV2(account: Account, query: Map<String, String>): WithdrawResponse {
        val method = query["paymentOptionId"] ?: registrations(account).firstOrNull { it.gateway == query["gateway"] }?.id
        return payOut(account, query["amount"]?.toDoubleOrNull(), method.orEmpty())
    }

    /** Cash to pick up at a retail venue ([venueId]) waits there, pending, until it is picked up or cancelled (WalletData.kt). */
    private fun payOut(account: Account, amount: Double?, method: String, venueId: String? = null): WithdrawResponse {
        val refusal = when {
            amount == null || amount <= 0.0 -> "amount must be positive"
            registrations(account).none { it.id == method } -> "no registered method $method"
            amount > account.balance(CASH) -> "amount is more than the withdrawable balance"
            else -> null
        }
        if (refusal != null) return WithdrawResponse(amount = amount, status = FAILED, errorDescription = refusal)
        credit(account, CASH, -amount!!, "WITHDRAW", method)
        venueId?.let { account.transactions[account.transactions.lastIndex] = wallet.heldAtVenue(account.transactions.last(), it) }
        return WithdrawResponse(amount = amount, status = if (venueId == null) SUCCESS else PENDING, transReference = account.transactions.last().referenceId)
    }

    /**
     * The account places each bet of the request in turn: one whose cash stake is positive and no more than the account's
     * cash is ACCEPTED, its stake taken from the ledger as a BET transaction, and kept on the account (one over the trader's
     * limit is PENDING for the trader's review, and taken only once accepted: OveraskData.kt); any other is
     * REJECTED for INSUFFICIENT_FUNDS and takes nothing. An accepted bet holds what the request gave: its type, stake and
     * parts (selection ids, odds, lines); its potential payout is the stake times the product of its parts' decimal odds
     * (that product is also its display odds, which the app's bet-placed receipt reads).
     * The request carries no names of selections, events, markets or sports, nor their other ids: those of a selection of
     * the sports data set are named from it, any other's stay empty.
     */
    private fun placeBets(account: Account, request: PlaceBetRequest): PlaceBetResponse {
        val now = System.currentTimeMillis()
        val results = request.bets.bet.map { bet ->
            // A bet that names a bonus bet the account holds, with no cash stake, stakes it (BetScreensData.kt) from the bonus fund.
            val bonusBet = bet.accountBonusId?.takeIf { bet.stake == null }?.let { id -> betScreens.bonusBets(account.transactions).firstOrNull { it.accountBonusId == id } }
            val stake = (if (bonusBet != null) bet.bonusStake else bet.stake)?.amount?.toDoubleOrNull()
            if (stake == null || stake <= 0.0 || stake > (bonusBet?.amount ?: account.balance(CASH))) {
                return@map BetPlacementResult(
                    bet = null, betPartPlacementResult = null, status = REJECTED, rejectionReason = INSUFFICIENT_FUNDS, messageToUser = null,
                    betId = null, totalStake = stake, limitedStake = null, potentialTotalPayout = null,
                )
            }
            // A stake over what the account's own stake limits have left is refused (StakeLimitsData.kt), taking nothing.
            val left = StakeLimitsData.left(limits.mapValues { it.value.value }, account.transactions)?.takeIf { stake > it }
            val id = (++lastBetId).toString()
            // A stake over the trader's limit waits for the trader's review (an over-ask: OveraskData.kt), taking nothing yet.
            val review = stake > overasks.limit
            val betId = lastBetId
            if (!review && left == null) credit(account, if (bonusBet != null) BONUS else CASH, -stake, "BET", paymentMethod = null, linkRef = bonusBet?.accountBonusId?.toString(), betId = betId)
            val price = bet.parts.betPart.fold(1.0) { product, part -> product * part.odds.decimal }
            fun Odd.response() = OddResponse(decimal, fractional = null, moneyline = null)
            fun unnamed(id: Long) = BetEntityResponse(id, name = "")
            val parts = bet.parts.betPart.map {
                sports.describe(BetPartResponse(
                    id = it.partNo.toLong(), partNo = it.partNo, odds = it.odds.response(), oddsType = it.oddsType,
                    selection = unnamed(it.selectionId.toLongOrNull() ?: 0L), event = unnamed(0L), sport = unnamed(0L), market = unnamed(0L),
                    eventTime = 0L, resultType = NOT_SET, competition = null, line = it.line, teaserAdjust = it.teaserAdjust,
                    originalOdds = it.originalOdds?.response(),
                ))
            }
            val placed = BetResponse(
                accountId = account.id, stake = StakeResponse(stake, bet.stake?.currency?.ifEmpty { null } ?: CURRENCY),
                bonusStake = bonusBet?.let { StakeResponse(stake, CURRENCY) },
                // A bonus bet pays its winnings only, not its stake back.
                potentialPayout = stake * price - (if (bonusBet != null) stake else 0.0), potentialTotalPayout = stake * price - (if (bonusBet != null) stake else 0.0), parts = BetPartsResponse(parts),
                betNo = account.bets.size + 1, betTime = now, id = id, betStatus = ACCEPTED, displayStatus = "OPEN", type = bet.type,
                settlementTime = null, totalPrice = bet.totalPrice ?: price, priceAtPlacement = bet.priceAtPlacement,
                oddsBoostBonus = bet.oddsBoostBonus, oddsBoostBonusPcnt = bet.oddsBoostBonusPcnt?.toDouble(),
                displayOdds = OddResponse(price, fractional = null, moneyline = null),
            )
            if (left != null) return@map BetPlacementResult(
                bet = placed, betPartPlacementResult = null, status = REJECTED, rejectionReason = StakeLimitsData.SELF_STAKE_LIMIT, messageToUser = null,
                betId = null, totalStake = stake, limitedStake = left, potentialTotalPayout = null,
            )
            if (review) overasks.hold(account.id, id) {
                synchronized(this) { credit(account, CASH, -stake, "BET", paymentMethod = null, betId = betId); account.bets += placed }
            } else account.bets += placed
            BetPlacementResult(
                bet = if (review) placed.copy(betStatus = PENDING, pendingReason = "OVERASK_TRADER_REVIEW", overAskExpirationSeconds = overasks.reviewSeconds) else placed,
                betPartPlacementResult = null, status = if (review) PENDING else ACCEPTED, rejectionReason = null, messageToUser = null, betId = id,
                totalStake = stake, limitedStake = if (review) overasks.limit else null, potentialTotalPayout = placed.potentialTotalPayout,
            )
        }
        return PlaceBetResponse(
            betPlacementResult = results, betSlipId = UUID.randomUUID().toString(), placedTime = now,
            newBalance = BetPlacementNewBalance(walletResponse(account).wallets.orEmpty()),
        )
    }

    /** The account removes one of its registered methods; the answer is that method, now deleted. */
    private fun removeRegistration(account: Account, id: String): Pair<Int, String> {
        val registration = registrations(account).firstOrNull { it.id == id }
            ?: return 404 to json.encodeToString(ErrorResponse(errType = "REGISTRATION_NOT_FOUND", details = id))
        account.removedMethods += id
        return 200 to json.encodeToString(registration.copy(deleted = true))
    }

    /** The steps of one of the account's withdrawals: asked for, then (paid at once here) completed, both when it was made. */
    private fun withdrawStatus(account: Account, id: String): Pair<Int, String> {
        val withdrawal = account.transactions.firstOrNull { it.type in WalletData.WITHDRAWALS && it.referenceId == id }
            ?: return 404 to json.encodeToString(ErrorResponse(errType = "TRANSACTION_NOT_FOUND", details = id))
        val steps = listOf(TransactionStepStatusDomainData.WITHDRAW_REQUESTED, WalletData.lastStep(withdrawal.type)).map {
            TransactionWithdrawStatusResponse(transactionTime = withdrawal.date, accountTransactionType = it.value, description = it.description)
        }
        return 200 to json.encodeToString(steps)
    }

    /**
     * Gives up a transaction of the account that is still waiting: a deposit not yet paid, or cash not yet picked up at
     * a venue. Any other withdrawal can't be cancelled, since it is paid at once.
     */
    private fun cancel(account: Account, transRef: String): Pair<Int, String> {
        if (pendingDeposits[transRef]?.account === account) {
            pendingDeposits.remove(transRef)
            return 200 to "{}"
        }
        // A withdrawal held at a venue: its entry is cancelled, and its amount given back to the cash balance.
        val held = account.transactions.indexOfFirst { it.type == WalletData.HELD && it.linkRef == transRef }
        if (held >= 0) {
            account.transactions[held] = account.transactions[held].copy(type = WalletData.CANCELLED)
            credit(account, CASH, -(account.transactions[held].amount?.toDouble() ?: 0.0), WalletData.CANCELLED, account.transactions[held].paymentMethod, linkRef = transRef)
            return 200 to "{}"
        }
        if (account.transactions.any { it.type == "WITHDRAW" && it.referenceId == transRef }) {
            return 400 to json.encodeToString(ErrorResponse(errType = "TRANSACTION_NOT_CANCELLABLE", details = transRef))
        }
        return 404 to json.encodeToString(ErrorResponse(errType = "TRANSACTION_NOT_FOUND", details = transRef))
    }

    /**
     * The account's deposits that can still be refunded, newest change first: each back to the method it came through, for
     * what no refund has taken of it yet, no more than the account's withdrawable cash (stakes aren't matched to the
     * deposits they were played from: only the cash left, after them, caps a refund).
     */
    private fun refunds(account: Account): List<RefundResponse> {
        val cash = account.balance(CASH)
        return account.transactions.filter { it.type == "DEPOSIT" }.mapNotNull { deposit ->
            val refunds = account.transactions.filter { it.type == "REFUND" && it.linkRef == deposit.referenceId }
            val refundable = minOf(refundableAmount(account, deposit), cash)
            if (refundable <= 0.0) return@mapNotNull null
            val method = deposit.paymentMethod.orEmpty()
            RefundResponse(
                paymentMethod = method, totalAmount = deposit.amount?.toDouble() ?: 0.0, refundableAmount = refundable,
                transRef = deposit.referenceId.orEmpty(), displayRefundPaymentOptions = DisplayPaymentOptions(PAYMENT_METHODS[method], null, null),
                status = RefundStatus.REFUNDABLE, lastUpdatedDate = (refunds.lastOrNull() ?: deposit).date, gateway = method,
            )
        }.sortedByDescending { it.lastUpdatedDate }
    }

    /** What of a deposit no refund has taken yet. */
    private fun refundableAmount(account: Account, deposit: TransactionItemResponse): Double =
        (deposit.amount?.toDouble() ?: 0.0) + account.transactions
            .filter { it.type == "REFUND" && it.linkRef == deposit.referenceId }.sumOf { it.amount?.toDouble() ?: 0.0 }

    /**
     * Refunds part of one of the account's deposits (the request's id) back to its method, at once: the amount must be
     * positive and no more than what of the deposit is left to refund and the account's withdrawable cash; a refused one
     * is FAILED and takes nothing.
     */
    private fun refund(account: Account, query: Map<String, String>): RequestRefundResponse {
        val id = query["id"].orEmpty()
        val amount = query["amount"]?.toDoubleOrNull()
        val deposit = account.transactions.firstOrNull { it.type == "DEPOSIT" && it.referenceId == id }
        val refusal = when {
            deposit == null -> "no deposit $id"
            amount == null || amount <= 0.0 -> "amount must be positive"
            amount > refundableAmount(account, deposit) -> "amount is more than is left to refund of the deposit"
            amount > account.balance(CASH) -> "amount is more than the withdrawable balance"
            else -> null
        }
        if (refusal != null) return RequestRefundResponse(externalId = "", transRef = id, status = RefundResponseStatus.FAILED, error = refusal)
        credit(account, CASH, -amount!!, "REFUND", deposit!!.paymentMethod, linkRef = id)
        return RequestRefundResponse(
            externalId = account.transactions.last().referenceId.orEmpty(), transRef = id, status = RefundResponseStatus.SUCCESS, error = "",
        )
    }

    /**
     * A mock location packet for a live session's geo token: where the request says the device is, holding for the
     * packet's usual time or, when asked, the short expiration given.
     */
    private fun mockGeoPacket(request: MockPacketRequest): Pair<Int, String> {
        if (sessions.values.none { it.geoToken == request.atsGeoToken }) return unauthorized()
        val packet = UUID.randomUUID().toString()
        val expiresAt = System.currentTimeMillis() + (request.shortExpiration ?: GEO_PACKET_MS)
        geoPackets[packet] = GeoPacket(request.atsGeoToken, request.stateCode, request.success, request.inBoundary, expiresAt)
        return 200 to json.encodeToString(MockPacketResponse(encryptedMock = packet))
    }

    /**
     * Checks a location packet, once: it passes (code 0, next check when it lapses) when its session is still live, it
     * hasn't lapsed, and it found the device inside the area of a state the operator is licensed in: the session's state
     * from then on; a packet from another state asks for a new session there. No terms are held here, so none are accepted.
     */
    private fun checkGeoPacket(packetText: String): Pair<Int, String> {
        val now = System.currentTimeMillis()
        val packet = geoPackets.remove(packetText)
        val session = packet?.let { sessions.values.firstOrNull { session -> session.geoToken == it.geoToken } }
        val licensed = packet?.stateCode in LICENSED_STATES
        val (code, rule) = when {
            packet == null || session == null -> GEO_INVALID_PACKET to "UNKNOWN_PACKET"
            now >= packet.expiresAt -> GEO_INVALID_PACKET to "PACKET_EXPIRED"
            !packet.inBoundary -> GEO_OUT_OF_BOUNDARY to "OUTSIDE_BOUNDARY"
            !packet.success -> GEO_OUT_OF_BOUNDARY to "LOCATION_NOT_ALLOWED"
            !licensed -> GEO_NOT_LICENSED to "STATE_NOT_LICENSED"
            (session.stateCode ?: packet.stateCode) != packet.stateCode -> GEO_STATE_CHANGE to "STATE_CHANGED"
            else -> { session.stateCode = packet.stateCode; 0 to null }
        }
        val response = VelveTecCheckResponse(
            code = code, message = rule, nextLocationTime = if (code == 0) (packet!!.expiresAt - now) / 1000 else 0L,
            state = packet?.stateCode.orEmpty(), isStateLicensed = licensed, isTCAccepted = false,
            troubleshooterMessages = rule?.let { listOf(TroubleShooterMessage(message = it, rule = it)) }, deviceUUID = null,
        )
        return 200 to json.encodeToString(response)
    }

    /**
     * The operator's deposit methods, each marked with the account's own restriction of it (a restricted method can't be
     * used); every method pays out too, up to the account's withdrawable cash. The profile holds what the sign-up gave.
     */
    private fun paymentOptions(account: Account): AvailablePaymentOptions {
        val now = System.currentTimeMillis()
        val deposits = PAYMENT_METHODS.entries.mapIndexed { index, (code, label) ->
            val state = restrictionState(account, code, now)
            DepositOption(
                paymentMethods = listOf(code), id = index + 1L, depositFee = 0.0, paymentMethod = code,
                paymentMethodCode = PaymentMethodCode.valueOf(code), countryCode = COUNTRY, minLimit = MIN_DEPOSIT, maxLimit = MAX_DEPOSIT,
                isAllowed = state == DepositOptionRestrictionState.NONE, modified = now, currencyCode = CURRENCY, brandId = 1,
                gateway = braintree.gateway(code), jurisdictionId = 1, isRecommended = index == 0, ranking = index, paymentMethodLabel = label,
                paymentMethodExclusion = PaymentMethodExclusion(state, account.restrictedMethods[code]),
            )
        }
        val withdrawals = PAYMENT_METHODS.entries.mapIndexed { index, (code, label) ->
            WithdrawalOption(
                id = index + 1L, withdrawFee = 0.0, brand = code, paymentMethodCode = PaymentMethodCode.valueOf(code), countryCode = COUNTRY,
                minLimit = 0.0, maxLimit = account.balance(CASH), isAllowed = account.balance(CASH) > 0, modified = now,
                currencyCode = CURRENCY, brandCode = code, gateway = code, jurisdictionId = 1, isRecommended = index == 0, ranking = index,
                paymentMethodLabel = label,
            )
        }
        return AvailablePaymentOptions(
            PaymentOptions(deposits, withdrawals),
            BillingDetails(zip = null, country = COUNTRY, city = null, phone = null, street2 = null, state = null),
            ProfileData(firstName = "", lastName = "", phone = "", dob = DateOfBirth("", "", ""), email = account.email),
        )
    }

    /** Restricted until reinstating is asked; then in cool-down until its end; then awaiting the account's word. */
    private fun restrictionState(account: Account, code: String, now: Long): DepositOptionRestrictionState {
        if (code !in account.restrictedMethods) return DepositOptionRestrictionState.NONE
        val coolDownEnd = account.restrictedMethods[code] ?: return DepositOptionRestrictionState.RESTRICTED
        return if (now < coolDownEnd) DepositOptionRestrictionState.COOLDOWN else DepositOptionRestrictionState.AWAITING_ACTION
    }

    /** Restricts the methods named that the operator offers; answers with every method the account has restricted. */
    private fun restrictDepositMethods(account: Account, codes: List<String>): List<String> {
        codes.filter { it in PAYMENT_METHODS && it !in account.restrictedMethods }.forEach {
            account.restrictedMethods[it] = null
            record("PAYMENT_METHOD_EXCLUSION", "PAYMENT_METHOD_EXCLUSION", "APPLIED", it, null)
        }
        return account.restrictedMethods.keys.toList()
    }

    /**
     * Reinstating a restricted method: INITIATE starts a day's cool-down, ACCEPT (once it has passed) lifts the
     * restriction, CANCEL keeps the method restricted. Any other step, in any other state, is refused.
     */
    private fun reinstate(account: Account, code: String, action: String?): Pair<Int, String> {
        val now = System.currentTimeMillis()
        val state = restrictionState(account, code, now)
        when {
            action == "INITIATE" && state == DepositOptionRestrictionState.RESTRICTED -> account.restrictedMethods[code] = now + DAY_MS
            action == "ACCEPT" && state == DepositOptionRestrictionState.AWAITING_ACTION -> account.restrictedMethods.remove(code)
            action == "CANCEL" && state != DepositOptionRestrictionState.NONE -> account.restrictedMethods[code] = null
            else -> return 400 to json.encodeToString(ErrorResponse(errType = "INVALID_REINSTATE", details = "$action on $state"))
        }
        return 200 to "{}"
    }

    /**
     * The session's account excludes itself for the duration asked (counted from now), and all its sessions end. The
     * request must name the account itself and a duration of the operator's.
     */
    private fun selfExclude(account: Account, request: SelfExcludeRequest): Pair<Int, String> {
        if (request.accountId != account.id.toString()) {
            return 400 to json.encodeToString(ErrorResponse("INVALID_REQUEST", "not the session's account"))
        }
        val months = SELF_EXCLUSION_MONTHS[request.selfExclusionDuration]
            ?: return 400 to json.encodeToString(ErrorResponse("INVALID_REQUEST", "no self-exclusion of ${request.selfExclusionDuration}"))
        val until = if (months == Long.MAX_VALUE) Long.MAX_VALUE
        else Instant.now().atOffset(ZoneOffset.UTC).plusMonths(months).toInstant().toEpochMilli()
        account.excludedUntil = until
        record("SELF_EXCLUSION", null, "SUBMITTED", if (until == Long.MAX_VALUE) "$until" else "${until - System.currentTimeMillis()}", null)
        sessions.values.removeAll { it.account === account }
        val end = if (until == Long.MAX_VALUE) "PERMANENT" else Instant.ofEpochMilli(until).toString()
        val fields = listOf(FieldItemResponse("accountId", request.accountId), FieldItemResponse("excludedUntil", end))
        return 200 to json.encodeToString(SelfExcludeResponse(fields))
    }

    /** What the account's FanCash ledger adds up to; FanCash expires a year after the last earning. */
    private fun fanCashBalance(account: Account): FanCashBalanceResponse {
        val lastEarned = account.fanCash.lastOrNull { it.second > 0 }?.first
        val expiry = lastEarned?.let { Instant.ofEpochMilli(it).atOffset(ZoneOffset.UTC).plusYears(1).toInstant().toString() }
        val amount = account.fanCash.sumOf { it.second }
        return FanCashBalanceResponse(fanId = account.fanId, amount = amount.toString(), expirationDate = expiry.orEmpty())
    }

    /** The promotions published for the state asked, each with whether the account (if any) has opted in. */
    /** A state's promotions; one of them only when its details are asked for by [promotionId]. */
    private fun promotions(account: Account?, stateCode: String?, promotionId: String? = null): PromotionDetailsResponse =
        PromotionDetailsResponse(promotions.values.filter { it.stateCode == stateCode && (promotionId == null || it.id.toString() == promotionId) }.map {
            PromotionItemResponse(
                promotionID = it.id.toString(), bonusCode = it.bonusCode, bonusCampaignId = null, expirationDate = null, startDate = null,
                mastheadUrl = null, title = it.title, backgroundColor = null, foregroundColor = null, details = null, metadata = null,
                termsAndConditions = "Open to customers in ${it.stateCode} who opt in.", howTo = "Opt in, then bet: winnings are boosted by ${it.boostPercentage.toInt()}%.",
                buttonOneLabel = null, buttonOneLink = null, buttonColor = null,
                status = when {
                    account == null -> PromotionStatusResponse.UNKNOWN__
                    it.bonusCode in account.optIns -> PromotionStatusResponse.OPTED_IN
                    else -> PromotionStatusResponse.NOT_OPTED_IN
                },
                promoHeader = null, promoIcon = null, cardType = null, bannerText = null, discoverImageUrl = null,
            )
        })

    /** An account opts in to a published promotion once; the offers service answers with the profit boost it now holds. */
    private fun optIn(account: Account, bonusCode: String, withBonus: Boolean): Pair<Int, String> {
        val promotion = promotions[bonusCode] ?: return 404 to json.encodeToString(OptInErrorResponse(title = "PROMOTION_NOT_FOUND"))
        if (!account.optIns.add(bonusCode)) return 409 to json.encodeToString(OptInErrorResponse(title = "PUNTER_ALREADY_OPT_IN"))
        if (!withBonus) return 200 to "{}"
        return 200 to json.encodeToString(bonus(promotion))
    }

    /** The profit boost an account holds once it has opted in to a promotion. */
    private fun bonus(promotion: Promotion) = AccountBonus(
        name = promotion.title, accountBonusId = promotion.id, promotionId = promotion.id.toString(), boostPercentage = promotion.boostPercentage,
        betBonusType = PROFIT_BOOST, optedIn = true, bonusCode = promotion.bonusCode,
    )

    /** Publishes a promotion in one state, as the operator's back office does; returns its id. */
    fun publishPromotion(stateCode: String, bonusCode: String, title: String, boostPercentage: Double): Long = synchronized(this) {
        val id = promotions.size + 1L
        promotions[bonusCode] = Promotion(id, stateCode, bonusCode, title, boostPercentage)
        id
    }

    /** Ends a published promotion, as the operator's back office does: it is listed no more, and opting in to it is refused. */
    fun withdrawPromotion(bonusCode: String) { synchronized(this) { promotions.remove(bonusCode) } }

    /**
     * FanCash turns into bonus bets (the sportsbook's BONUS fund) or casino credit at the rate the app was offered: the
     * FanCash is spent from the account's FanCash ledger and the reward credited to its wallet. An amount that isn't
     * positive, a reward of no known type, or more FanCash than the account holds is refused.
     */
    private fun convertFanCash(account: Account, request: ConvertFancashToRewardBody): Pair<Int, String> {
        val amount = request.fanCashAmount.toDoubleOrNull()
        val type = FanCashConversionType.entries.firstOrNull { it.value == request.bonusType && it != FanCashConversionType.UNKNOWN }
        val refusal = when {
            amount == null || amount <= 0 -> "Enter an amount of FanCash to convert."
            type == null -> "FanCash can't be converted to ${request.bonusType}."
            amount > account.fanCash.sumOf { it.second } -> "You don't have that much FanCash."
            else -> null
        }
        if (refusal != null) return 400 to json.encodeToString(
            ConvertFanCashToRewardErrorResponse(iconUrl = "", title = "Conversion failed", message = refusal, ctaText1 = "OK", ctaText2 = "", cta2Deeplink = "")
        )
        account.fanCash += System.currentTimeMillis() to -amount!!
        val earned = amount * request.conversionRate
        val balance = credit(account, if (type == FanCashConversionType.BONUS_BET) BONUS else CASINO_CREDIT, earned, "FANCASH_CONVERSION", paymentMethod = null)
        return 200 to json.encodeToString(
            ConvertFanCashToRewardResponse(
                fancashAmountBurned = amount.toString(), bonusAmountEarned = earned.toString(), bonusBalance = balance.toString(), bonusType = type!!,
                title = "FanCash converted", iconUrl = "", ctaContinue = "Continue", ctaDeeplink = "",
            )
        )
    }

    /** Records, as the operator's back office does, that the bank voided the original transaction of the account's saved bank. */
    fun voidSavedBank(email: String) = synchronized(this) { requireNotNull(accounts[email]) { "no account for $email" }.bankVoided = true }

    /** Records that the account's saved bank asks the user to authorise each deposit from it again (on the bank's page). */
    fun reauthSavedBank(email: String) = synchronized(this) { requireNotNull(accounts[email]) { "no account for $email" }.bankReauth = true }

    /** Locks an account, as the operator's back office does: its sessions end (their next keepAlive: 401 ACCOUNT_LOCKED) and it can't log in. */
    fun lock(email: String) = synchronized(this) {
        val account = requireNotNull(accounts[email]) { "no account for $email" }.apply { locked = true }
        sessions.entries.removeAll { (token, session) -> (session.account === account).also { if (it) endedSessions[token] = "ACCOUNT_LOCKED" } }
    }

    /**
     * Settles an open bet of an account as won, as the operator's back office does when its selections win: its payout is its
     * potential payout; crediting it stays with the back office (a W-2G win's is held until the account has a W-9: recordW2g).
     */
    fun settleWon(email: String, betId: String) = synchronized(this) {
        val bets = requireNotNull(accounts[email]) { "no account for $email" }.bets
        val index = bets.indexOfFirst { it.id == betId && it.displayStatus == "OPEN" }.also { require(it >= 0) { "no open bet $betId" } }
        bets[index] = bets[index].run { copy(displayStatus = "WON", settlementType = "WIN", settlementTime = System.currentTimeMillis(), payout = potentialTotalPayout) }
    }

    /** Records a reportable win (W-2G) of an account, as the operator's back office does when such a win settles (TaxData.kt). */
    fun recordW2g(email: String, source: BigWinSource, transactionId: String, payout: Int) =
        synchronized(this) { tax.recordW2g(requireNotNull(accounts[email]) { "no account for $email" }.id, source, transactionId, payout) }

    /** The session's account, when the account id that ends [path] is its own. */
    private fun taxAccount(path: String, exchange: HttpExchange) = session(exchange.sessionToken())?.account?.takeIf { it.id.toString() == path.substringAfterLast('/') }

    /** Asks an account for ID documents, as the operator's back office does (a KYC step-up; KycData.kt). */
    fun requireIdDocuments(email: String) = synchronized(this) { kyc.requireIdDocuments(requireNotNull(accounts[email]) { "no account for $email" }.id) }

    /** Publishes new terms of use, as the operator's back office does: every account has them to accept (KycData.kt). */
    fun publishTerms(version: String, text: String) = synchronized(this) { kyc.publishTerms("NJ", "en", text, version) }

    /** Opens an account for [email] outside the app, as FanID's website does: the app's own registration of that email is then refused (409). */
    fun openAccount(email: String, password: String) { synchronized(this) { accounts.getOrPut(email) { Account(accounts.size + 1, email, password) } } }

    /** Expires an account's password, as FanID's password policy does: its next login asks for a code by email, then a new password. */
    fun expirePassword(email: String) = synchronized(this) { requireNotNull(accounts[email]) { "no account for $email" }.passwordExpired = true }

    /** Makes an account log in with a second factor ("email" or "sms") after its password, as FanID's MFA enrollment does. */
    fun requireMfa(email: String, factor: String) = synchronized(this) { requireNotNull(accounts[email]) { "no account for $email" }.mfaFactor = factor }

    /** Adds FanCash to an account's FanCash ledger (earned; spent when negative), as FanX does. Returns the new balance. */
    fun earnFanCash(email: String, amount: Double): Double = synchronized(this) {
        val account = requireNotNull(accounts[email]) { "no account for $email" }
        account.fanCash += System.currentTimeMillis() to amount
        account.fanCash.sumOf { it.second }
    }

    private fun unauthorized() = 401 to json.encodeToString(ErrorResponse(errType = "UNAUTHORIZED"))

    private fun unknownAttempt() = fanIdError(404, null, "login attempt not found")

    private fun fanIdError(status: Int, code: Int?, message: String): Pair<Int, String> =
        status to json.encodeToString(NativeAuthErrorResponse(errors = listOf(NativeAuthErrors(code, message))))

    private fun challengeMet(attempt: LoginAttempt, clientNonce: String): Boolean = runCatching {
        val decode = java.util.Base64.getUrlDecoder()
        val digest = MessageDigest.getInstance("SHA-256").apply { update(decode.decode(attempt.nonce)); update(decode.decode(clientNonce)) }.digest()
        digest.contentEquals(decode.decode(attempt.codeChallenge))
    }.getOrDefault(false)

    private fun hash(email: String): String =
        MessageDigest.getInstance("SHA-256").digest(email.encodeToByteArray()).joinToString("") { "%02x".format(it) }

    /** The region that the request names, served by this server for every API that the segment overrides. */
    private fun resolveSegments(stateCode: String?): ResolveSegmentsResponse =
        ResolveSegmentsResponse(
            stateCode?.let {
                RegionalSegment(code = it, apiOverrides = listOf(ApiOverride("childHost", url)), channelId = 1, priceChannelCode = "STANDIN_$it")
            }
        )

    private fun setLimit(request: LimitItemResponse): LimitItemResponse? {
        val type = request.type ?: return null
        val value = request.value?.toDoubleOrNull() ?: return null
        val now = System.currentTimeMillis()
        val current = limits[type]?.value?.toDoubleOrNull()
        // A timeout's value is when it ends; the other limits are applied, or raised (after a day) or lowered.
        if (type == "TIMEOUT_UNTIL") record("TIMEOUT", type, "SUBMITTED", request.value!!, null)
        else record(LIMIT_ACTIVITIES.entries.firstOrNull { type.contains(it.key) }?.value ?: type, type, when {
            current == null -> "APPLIED"; value > current -> "INCREASE_SET"; else -> "DECREASED" }, request.value!!, limits[type]?.value)
        return if (current != null && value > current) {
            LimitItemResponse(type, request.value, lastModified = now, effectiveFrom = now + DAY_MS).also { pendingLimits[type] = it }
        } else {
            pendingLimits.remove(type)
            LimitItemResponse(type, request.value, lastModified = now, effectiveFrom = now).also { limits[type] = it }
        }
    }

    private fun record(activity: String, type: String?, state: String, value: String, previous: String?) {
        val now = System.currentTimeMillis()
        limitsHistory += LimitHistoryItem(activity, type, state, value, previous, now, now)
    }

    /** The history a page at a time (the whole of it when no page is asked), newest first unless ASC is asked. */
    private fun limitsHistory(query: Map<String, String>): LimitsHistoryResponse {
        val size = query["pageSize"]?.toIntOrNull() ?: Int.MAX_VALUE
        val page = query["page"]?.toIntOrNull() ?: 0
        val sorted = if (query["sortOrder"].equals("ASC", true)) limitsHistory.toList() else limitsHistory.reversed()
        val items = sorted.drop((page.toLong() * size).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()).take(size)
        return LimitsHistoryResponse(items, page, size, query["sortOrder"] ?: "DESC", query["sortBy"] ?: "creationDate")
    }

    /** What is staked counts against the stake limits (StakeLimitsData.kt); what is deposited or played isn't counted yet, so those limits have their whole value left. */
    private fun remainingLimits(): RemainingLimitsResponse {
        fun left(type: String) = limits[type]?.value?.toFloatOrNull()?.minus(StakeLimitsData.staked(type, accounts.values.flatMap { it.transactions }))
        return RemainingLimitsResponse(
            remainingSessionLimits = RemainingLimitMinuteItemResponse(left("DAILY_SESSION_LIMIT_MINUTES")?.toInt(), null, null),
            remainingStakeLimits = RemainingLimitItemResponse(left("DAILY_STAKE_LIMIT"), left("WEEKLY_STAKE_LIMIT"), left("MONTHLY_STAKE_LIMIT")),
            remainingDepositLimits = RemainingLimitItemResponse(
                left("DAILY_DEPOSIT_LIMIT"), left("WEEKLY_DEPOSIT_LIMIT"), left("MONTHLY_DEPOSIT"), left("OPERATOR_MONTHLY_DEPOSIT_LIMIT"),
            ),
        )
    }

    private companion object {
        const val DAY_MS = 24 * 60 * 60 * 1000L
        const val CLIENT_ID = "standin"
        const val CURRENCY = "USD"
        const val SPORTSBOOK = "SPORTSBOOK"
        const val CASH = "CASH"
        const val BONUS = "BONUS"
        const val CASINO_CREDIT = "CASINO_CREDIT"
        const val UNVERIFIED = "UNVERIFIED"
        const val COMPLETED = "COMPLETED"
        const val COUNTRY = "US"
        const val PROFIT_BOOST = "PROFIT_BOOST"
        const val MIN_DEPOSIT = 10.0
        const val MAX_DEPOSIT = 10_000.0
        const val PENDING = "PENDING"
        const val SUCCESS = "SUCCESS"
        const val FAILED = "FAILED"
        const val ACCEPTED = "ACCEPTED"
        const val REJECTED = "REJECTED"
        const val NOT_SET = "NOT_SET"
        const val INSUFFICIENT_FUNDS = "INSUFFICIENT_FUNDS"

        /** A location packet holds for ten minutes unless a shorter time is asked. */
        const val GEO_PACKET_MS = 10 * 60 * 1000L

        /** The geo check's codes besides 0 (passed): a packet unknown or lapsed, a place outside the area, an unlicensed state, another state. */
        const val GEO_INVALID_PACKET = 601
        const val GEO_OUT_OF_BOUNDARY = 602
        const val GEO_NOT_LICENSED = 603
        const val GEO_STATE_CHANGE = 604

        /** The states the operator is licensed in. */
        val LICENSED_STATES = setOf("NJ", "PA", "NY", "OH", "MA")

        /** The deposit (and payout) methods the operator offers, by method code, with their labels. */
        val PAYMENT_METHODS = linkedMapOf("PAYPAL" to "PayPal", "VENMO" to "Venmo", "TRUSTLY" to "Online Banking", "PAYSAFECASH" to "PaysafeCash", "SKRILL" to "Skrill", "WIRETRANSFER" to "Wire Transfer", "CASHATCAGE" to "Cash at Venue")

        /** The history's activity for each kind of limit (by a part of its API type name). */
        val LIMIT_ACTIVITIES = linkedMapOf("DEPOSIT" to "DEPOSIT_LIMIT", "STAKE_LIMIT" to "WAGER_LIMIT", "MAX_STAKE" to "SINGLE_WAGER_LIMIT",
            "SESSION" to "SESSION_LIMIT", "WITHDRAWAL_CANCELLATION" to "WITHDRAWAL_CANCELLATION_EXCLUSION")

        /** How long each self-exclusion lasts, in months. */
        val SELF_EXCLUSION_MONTHS = mapOf(
            "SIX_MONTHS" to 6L, "ONE_YEAR" to 12L, "TWO_YEARS" to 24L, "THREE_YEARS" to 36L, "FIVE_YEARS" to 60L, "PERMANENT" to Long.MAX_VALUE,
        )

        /** The funds an account's sportsbook wallets hold. */
        val FUND_TYPES = listOf(CASH, "BONUS", "CREDIT_CARD")

        /** FanID's error codes: a wrong password or code, and an email that already has an account. */
        const val UNAUTHORIZED = 1001
        const val ACCOUNT_EXISTS = 1004
    }
}

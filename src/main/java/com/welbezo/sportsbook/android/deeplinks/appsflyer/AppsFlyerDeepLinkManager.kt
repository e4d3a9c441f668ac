package com.welbezo.sportsbook.android.deeplinks.appsflyer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.welbezo.shared.authentication.AuthenticationAction
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.deeplink.DeeplinkService
import com.welbezo.shared.deeplink.usecases.AppsFlyerDeepLinkAttributes
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import com.welbezo.shared.shareablebetslip.AppsflyerDeepLinkGeneratorDelegate
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import org.koin.core.component.KoinComponent
import timber.log.Timber

/**
 * Holds the deep links AppsFlyer reports (through [ConversionListener] and the deep link
 * listener) until the app handles them, and builds the AppsFlyer referral links.
 */
class AppsFlyerDeepLinkManager(
    val context: Context,
    val authenticationService: AuthenticationService,
    val appsFlyerLib: AppsFlyerLib,
) : KoinComponent {

    // Both are looked up on first use, so building the manager needs neither.
    val deeplinkServiceLazy: Lazy<DeeplinkService> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, DeeplinkServiceProvider(this, null, null))
    val analyticsDelegateLazy: Lazy<AmplitudeAnalyticsDelegate> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, AnalyticsProvider(this, null, null))

    /**
     * The last deep link found or failed; null until AppsFlyer reports one.
     */
    val pendingDeepLinkState: MutableState<AppsFlyerBase?> = mutableStateOf(null)

    /**
     * Set by whichever path (conversion data or unified deep linking) handles a deferred link
     * first, so the other path skips it.
     */
    val isProcessingState: MutableState<Boolean> = mutableStateOf(false)
    val deferredDeepLinkHandled: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The attributes of the last click event; all null until one is handled.
     */
    val deepLinkAttributesState: MutableState<AppsFlyerDeepLinkAttributes> = mutableStateOf(AppsFlyerDeepLinkAttributes())

    /**
     * The launch gate bypass key and the path part that carries it. None is configured, so no
     * deep link passes the launch gate.
     */
    val bypassKey: String? = null
    val bypassPath: String? = null

    init {
        // The SDK's dev key comes from the app's settings; links are only made once the SDK has started.
        appsFlyerLib.init(context.getString(R.string.appsflyer_dev_key), null, context)
        appsFlyerLib.registerConversionListener(context, ConversionListener(this))
        appsFlyerLib.start(context)
        // The shared code (the bet's share) has its links made here too.
        AppsflyerDeepLinkGeneratorDelegate.generateShareLink = { parameters, callback -> InviteLinkGenerator(this)(parameters) { callback(it.orEmpty()) } }
    }

    /**
     * Hands the click event to the deeplink service. A link the service rejects becomes the
     * pending error; the attributes it reads are kept.
     */
    fun handleDeepLink2(clickEvent: String) {
        val attributes = deeplinkServiceLazy.value.handleDeepLink(clickEvent) { error ->
            error?.let { pendingDeepLinkState.value = ErrorWithNotification(it.id, it) }
        }
        if (attributes != null) {
            deepLinkAttributesState.value = attributes
        }
    }

    /**
     * Reports each login to AppsFlyer and keeps its customer user id to the account; suspends for as long as the authentication actions flow.
     */
    suspend fun observeAuthenticationActions() {
        authenticationService.userAuthenticationActions.collect { action ->
            if (action is AuthenticationAction.UserLoggedIn) {
                Timber.tag("AppsFlyerManager").d("Logging AppsFlyer login")
                appsFlyerLib.logEvent(context, AFInAppEventType.LOGIN, null)
                // The account's id is AppsFlyer's customer user id while logged in, cleared on logout.
                authenticationService.currentAmelcoThirdPartyId?.let { appsFlyerLib.setCustomerUserId(it) }
            }
            if (action is AuthenticationAction.UserLoggedOut) appsFlyerLib.setCustomerUserId(null)
        }
    }

    /**
     * Builds the invite link: the deep link opens the invite's destination with the referral code
     * as its sub-path, and the landing page config fills the web fallback and the link preview.
     */
    suspend fun buildReferralLink(
        rafLink: ReferAFriendInvite,
        landingPageConfig: LandingPageRAFConfig,
    ): Result<String> = runCatching {
        val parameters = mapOf(
            "deep_link_value" to rafLink.deeplinkDestination,
            "deep_link_sub1" to rafLink.referralCode,
            "af_web_dp" to landingPageConfig.landingPageUrl,
            "af_og_image" to landingPageConfig.linkPreviewImageUrl,
            "af_og_title" to landingPageConfig.linkPreviewTitle,
            "af_og_description" to landingPageConfig.linkPreviewDescription,
        )
        var referralLink: String? = null
        // The generator reports the link, or an empty string when there is none; only a non-empty one counts.
        InviteLinkGenerator(this)(parameters) { link ->
            if (referralLink == null && !link.isNullOrEmpty()) referralLink = link
        }
        checkNotNull(referralLink) { "AppsFlyer returned no referral link" }
    }
}

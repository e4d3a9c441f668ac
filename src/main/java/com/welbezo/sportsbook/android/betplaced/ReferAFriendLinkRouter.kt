/*
 * Dispatches a refer-a-friend share request, made of the invite and its landing-page config, to
 * one of several sharing routines chosen by the fixed routeType. The captured Context and the
 * AppsFlyer manager are handed to every routine. Most branches launch a coroutine in the given
 * scope.
 */
package com.welbezo.sportsbook.android.betplaced

import android.content.Context
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import com.welbezo.sportsbook.android.betslip.betslipnew.referAFriendShareAction
import com.welbezo.sportsbook.android.betslip.lightning.ReferralShareAction
import com.welbezo.sportsbook.android.bottomnav.launchReferAFriendInvite
import com.welbezo.sportsbook.android.casino.navigation.ReferralLinkContinuation
import com.welbezo.sportsbook.android.casino.navigation.shareReferralInviteCoroutine
import com.welbezo.sportsbook.android.casino.navigation.shareReferralInviteFallbackCoroutine
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.utils.shareReferralLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReferAFriendLinkRouter(
    private val scope: CoroutineScope,
    private val appsFlyerNavigator: AppsFlyerDeepLinkManager,
    private val context: Context,
    private val routeType: Int,
) : (ReferAFriendInvite, LandingPageRAFConfig) -> Unit {

    // routeType picks the screen whose refer-a-friend handler runs
    override fun invoke(link: ReferAFriendInvite, landingPageRAFConfig: LandingPageRAFConfig) {
        when (routeType) {
            0 -> scope.launch { ReferAFriendShareCoroutine(appsFlyerNavigator, link, landingPageRAFConfig, context).share() }
            1 -> scope.launch { referAFriendShareAction(appsFlyerNavigator, link, landingPageRAFConfig, context) }
            2 -> scope.launch { ReferralShareAction(appsFlyerNavigator, link, landingPageRAFConfig, context)() }
            // Sixteen route values share this path. Unlike the other branches it does not call
            // scope.launch itself; it passes the scope on to launchReferAFriendInvite, which
            // decides how the work is run.
            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 -> {
                launchReferAFriendInvite(
                    scope,
                    appsFlyerNavigator,
                    context,
                    link,
                    landingPageRAFConfig,
                )
            }
            // If getOrNull gives null for the built link, nothing is shared and no error is
            // raised. Otherwise the link is shared together with the invite's
            // humanReadableReferralCode.
            19 -> scope.launch { appsFlyerNavigator.buildReferralLink(link, landingPageRAFConfig).getOrNull()?.let { context.shareReferralLink(it, link.humanReadableReferralCode, landingPageRAFConfig) } }
            20 -> scope.launch { ReferralLinkContinuation(appsFlyerNavigator, link, landingPageRAFConfig, context).launch() }
            21 -> scope.launch { shareReferralInviteCoroutine(appsFlyerNavigator, link, landingPageRAFConfig, context) }
            else -> scope.launch { shareReferralInviteFallbackCoroutine(appsFlyerNavigator, link, landingPageRAFConfig, context) }
        }
    }
}

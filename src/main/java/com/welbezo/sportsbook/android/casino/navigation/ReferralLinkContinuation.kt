/*
 * Builds an AppsFlyer referral link for one invite and config, then opens the share flow with the
 * invite's readable code. Unlike the inline version, the config here is never null.
 */
package com.welbezo.sportsbook.android.casino.navigation

import android.content.Context
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.utils.shareReferralLink

class ReferralLinkContinuation(
    private val appsFlyerManager: AppsFlyerDeepLinkManager,
    private val invite: ReferAFriendInvite,
    private val landingPageRAFConfig: LandingPageRAFConfig,
    private val context: Context,
) {
    suspend fun launch() {
        // A failed build becomes null through getOrNull and is not reported.
        val link = appsFlyerManager.buildReferralLink(invite, landingPageRAFConfig).getOrNull()
                // Nothing is shared when no link was built.
                if (link != null) {
                    context.shareReferralLink(link, invite.humanReadableReferralCode, landingPageRAFConfig)
                }
    }
}

/*
 * Builds a referral link for an invite through the AppsFlyer manager, then shares it with the
 * invite's readable referral code and the landing page config, all inside one suspend call.
 */
package com.welbezo.sportsbook.android.betslip.lightning

import android.content.Context
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.utils.shareReferralLink

/**
 * Builds a referral link and shares it when building succeeded.
 */
class ReferralShareAction(
    private val appsFlyerManager: AppsFlyerDeepLinkManager,
    private val invite: ReferAFriendInvite,
    private val landingPageRAFConfig: LandingPageRAFConfig,
    private val context: Context,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // getOrNull turns a failed build into null, so nothing is shared and the failure never
        // reaches the caller.
        appsFlyerManager
            .buildReferralLink(invite, landingPageRAFConfig)
            .getOrNull()
            ?.let { link ->
                context.shareReferralLink(link, invite.humanReadableReferralCode, landingPageRAFConfig)
            }
    }
}

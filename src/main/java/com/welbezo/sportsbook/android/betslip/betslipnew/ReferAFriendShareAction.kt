/*
 * Builds a referral link for an invite and opens the share flow with it, suspending until the link
 * is built.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import android.content.Context
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.utils.shareReferralLink

internal suspend fun referAFriendShareAction(
    appsFlyerManager: AppsFlyerDeepLinkManager,
    link: ReferAFriendInvite,
    landingPageRAFConfig: LandingPageRAFConfig,
    context: Context,
) {
    // getOrNull turns a failed build into null, so nothing is shared and the error is not
    // surfaced.
    appsFlyerManager.buildReferralLink(
        link,
        landingPageRAFConfig
    ).getOrNull()?.let {
        // Shares the built link along with the invite's human-readable code and the landing-page
        // config.
        context.shareReferralLink(
            it,
            link.humanReadableReferralCode,
            landingPageRAFConfig
        )
    }
}

/*
 * Asks the AppsFlyer manager to build a referral link for the invite and, if one comes back,
 * passes it with the invite's readable referral code and the landing-page config to the context's
 * share helper.
 */
package com.welbezo.sportsbook.android.betplaced

import android.content.Context
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.utils.shareReferralLink

/**
 * Builds the refer-a-friend link through AppsFlyer and shares it with the invite's referral code.
 */
internal class ReferAFriendShareCoroutine(
    private val appsFlyerManager: AppsFlyerDeepLinkManager,
    private val invite: ReferAFriendInvite,
    private val landingPageRAFConfig: LandingPageRAFConfig,
    private val context: Context,
) {
    suspend fun share() {
        // getOrNull turns a failed or empty result into null, so the share step is skipped and no
        // error reaches the caller.
        appsFlyerManager.buildReferralLink(invite, landingPageRAFConfig)
            .getOrNull()
            ?.let { referralLink ->
                context.shareReferralLink(
                    referralLink,
                    invite.humanReadableReferralCode,
                    landingPageRAFConfig,
                )
            }
    }
}

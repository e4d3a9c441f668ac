/*
 * Shares a refer-a-friend invite: on invocation it asks the AppsFlyer manager for a referral link
 * built from the invite and the landing page config. If a link comes back, it passes that link and
 * the invite's human-readable code to the context's shareReferralLink.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.utils.shareReferralLink
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite

/**
 * Builds an AppsFlyer referral link for the invite and shares it when building succeeded.
 */
internal class ReferAFriendInviteLauncher(
    private val appsFlyerManager: AppsFlyerDeepLinkManager,
    private val link: ReferAFriendInvite,
    private val landingPageRAFConfig: LandingPageRAFConfig,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // A failed build becomes null through getOrNull, so nothing is shared and the failure
        // never reaches the caller. On success the same landing page config is passed again,
        // together with the voucher code.
        appsFlyerManager
            .buildReferralLink(
                rafLink = link,
                landingPageConfig = landingPageRAFConfig,
            ).getOrNull()
            ?.let { referralLink ->
                context.shareReferralLink(
                    link = referralLink,
                    voucherCode = link.humanReadableReferralCode,
                    landingPageRAFConfig = landingPageRAFConfig,
                )
            }
    }
}

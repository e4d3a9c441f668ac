/*
 * Builds a referral link for the invite through the AppsFlyer deep link manager. Only when that
 * succeeds does it share the link from the given context, together with the human-readable
 * referral code and the config.
 */
package com.welbezo.sportsbook.android.casino.navigation

import android.content.Context
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.utils.shareReferralLink

internal suspend fun shareReferralInviteFallbackCoroutine(
    appsFlyerManager: AppsFlyerDeepLinkManager,
    invite: ReferAFriendInvite,
    config: LandingPageRAFConfig,
    context: Context,
) {
    val getLongLinkResult = appsFlyerManager.buildReferralLink(invite, config)
    // When getOrNull yields null, the function returns without opening any share.
    val link = getLongLinkResult.getOrNull()
    if (link != null) {
        context.shareReferralLink(
            link,
            invite.humanReadableReferralCode,
            config,
        )
    }
}

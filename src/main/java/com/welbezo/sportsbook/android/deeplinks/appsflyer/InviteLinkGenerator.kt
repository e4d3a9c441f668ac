package com.welbezo.sportsbook.android.deeplinks.appsflyer

import com.appsflyer.share.ShareInviteHelper
import kotlinx.coroutines.suspendCancellableCoroutine

class InviteLinkGenerator(private val manager: AppsFlyerDeepLinkManager) {

    /**
     * Generates an invite link using AppsFlyer's ShareInviteHelper.
     *
     * @param userInviteCodeMap A map containing the user invite code and related parameters.
     * @param onLinkGenerated A callback function invoked with the generated link, or with an empty string if none.
     */
    suspend operator fun invoke(userInviteCodeMap: Map<String, String>, onLinkGenerated: (String?) -> Unit) {
        val shareInviteLinkGenerator = ShareInviteHelper.generateInviteUrl(manager.context)

        userInviteCodeMap.forEach { (key, value) ->
            shareInviteLinkGenerator.addParameter(key, value)
        }

        // Suspends until AppsFlyerLinkListener resumes the continuation. A null result skips the
        // first callback.
        val link = suspendCancellableCoroutine<String?> { continuation ->
            shareInviteLinkGenerator.generateLink(manager.context, AppsFlyerLinkListener(continuation))
        }

        link?.let {
            onLinkGenerated.invoke(it)
        }

        // Runs only when no link was delivered, so callers still get an empty
        // string.
        if (link == null) {
            onLinkGenerated.invoke("")
        }
    }
}

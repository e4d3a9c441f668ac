package com.welbezo.sportsbook.android.deeplinks.appsflyer

import com.appsflyer.share.LinkGenerator
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Hands the link AppsFlyer generates to the suspended [InviteLinkGenerator]; an error resumes it
 * with null.
 */
class AppsFlyerLinkListener(
    private val continuation: CancellableContinuation<String?>,
) : LinkGenerator.ResponseListener {

    override fun onResponse(link: String?) {
        continuation.resume(link)
    }

    override fun onResponseError(error: String?) {
        continuation.resume(null)
    }
}
